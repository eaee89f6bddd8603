/*
 * Robolectric tests of CalibrationState.evaluate, with the live intensity and calibrationFactor
 * set directly.
 */
package app.calibration;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.light.LightManager;

/** The evaluation after the countdown: the factor it stores and the two failure branches. */
@RunWith(RobolectricTestRunner.class)
public class CalibrationStateTest {

    @Test
    public void closeReferenceStoresReferenceOverReadingAsTheSourceFactor() {
        CalibrationState.intensityLive.setValue(600.0);
        // A reference of 600 over 480 gives 1.25, stored both as LightManager.intensity and as the
        // intensity scale.
        CalibrationState.calibrationFactor = 480;
        assertEquals(CalibrationState.Result.SUCCESS, CalibrationState.evaluate("600 lux", false));
        assertEquals(1.25, LightManager.intensity, 1e-9);
        assertEquals(1.25, LightManager.getIntensityScale(), 1e-9);
    }

    @Test
    public void farOffReferenceIsAMismatchOrALightSensorFailure() {
        // Sets the scale to 1.0 first, so the last assertion shows that neither failure changed
        // it.
        LightManager.setIntensity(1.0, false);
        CalibrationState.intensityLive.setValue(5000.0);
        CalibrationState.calibrationFactor = 480;
        // Here the ratio is 5000 / 480 ≈ 10.4, far from the accepted 600 / 480 = 1.25. Passing
        // true as the second argument turns the same case into ALS_FAILURE.
        assertEquals(CalibrationState.Result.MISMATCH, CalibrationState.evaluate("5000 lux", false));
        assertEquals(CalibrationState.Result.ALS_FAILURE, CalibrationState.evaluate("5000 lux", true));
        assertEquals(1.0, LightManager.getIntensityScale(), 1e-9);
    }
}
