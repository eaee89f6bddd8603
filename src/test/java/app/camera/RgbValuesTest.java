/*
 * Checks that RgbValues equality and hashing compare doubles the way Double.compare does, not the
 * way == does.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class RgbValuesTest {

    @Test
    public void equalityFollowsDoubleCompareForNaNAndSignedZero() {
        RgbValues nan = new RgbValues(Double.NaN, 1, 2);
        assertEquals(nan, new RgbValues(Double.NaN, 1, 2));
        assertEquals(nan.hashCode(), new RgbValues(Double.NaN, 1, 2).hashCode());
        // In Java, 0.0 == -0.0 is true, yet these two values must not be equal.
        assertNotEquals(new RgbValues(0.0, 1, 2), new RgbValues(-0.0, 1, 2));
    }
}
