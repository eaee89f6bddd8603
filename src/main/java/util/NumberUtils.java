/*
 * Decimal rounding through BigDecimal. roundFloat widens its value to double and calls
 * roundDouble; note that the two methods take their parameters in opposite order.
 */
package util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Rounding to a number of decimals (half up). */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static float roundFloat(int decimals, float value) {
        return (float) roundDouble(value, decimals);
    }

    public static double roundDouble(double value, int decimals) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        // Going through Double.toString rounds the printed value. For example, 2.675 at 2 decimals
        // gives 2.68, whereas new BigDecimal(2.675) would give 2.67.
        return new BigDecimal(Double.toString(value)).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }
}
