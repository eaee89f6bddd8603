/*
 * Reacts to each progress value emitted during user calibration. Whole numbers are shown as the
 * countdown text, exactly 0.5 captures a calibration factor from the current light reading, and
 * exactly 0 fades in the indicator view. b makes a fresh instance carrying the new value, g builds
 * that instance and runs o with Unit, and o does the UI and state work and returns Unit.
 */
package app.calibration.ui;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.lifecycle.MutableLiveData;

import app.calibration.CalibrationState;
import app.dispatch3.DispatchTask;
import app.light.LightManager;
import app.ui3.AppUtils;

import io.lightray.garnevel.calibration.view.UserCalibrationFragment;

public final class CalibrationProgressUpdate extends a5.h_2 implements h5.p_2 {
    public final UserCalibrationFragment fragment;
    /**
     * Set by b on the new instance before o reads it; an instance made only by the constructor
     * keeps the default 0.0.
     */
    public double progress;

    public CalibrationProgressUpdate(UserCalibrationFragment userCalibrationFragment, Y4.e_2 continuation) {
        super(2, continuation);
        this.fragment = userCalibrationFragment;
    }

    @Override
    public final Y4.e_2 b(Object obj, Y4.e_2 continuation) {
        CalibrationProgressUpdate calibrationProgressUpdate = new CalibrationProgressUpdate(this.fragment, continuation);
        // The cast accepts any boxed numeric type, and doubleValue turns it into the double that o
        // compares.
        calibrationProgressUpdate.progress = ((Number) obj).doubleValue();
        return calibrationProgressUpdate;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        double doubleValue = ((Number) obj).doubleValue();
        Y4.e_2 continuation = (Y4.e_2) obj2;
        // g boxes the value again and goes through b, so each call works on its own instance
        // rather than mutating this one.
        CalibrationProgressUpdate calibrationProgressUpdate = (CalibrationProgressUpdate) b(Double.valueOf(doubleValue), continuation);
        Unit unit = Unit.INSTANCE;
        calibrationProgressUpdate.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        Z4.a_2 coroutineSingletons = Z4.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed value before any UI or state is touched.
        AppUtils.throwIfFailure(obj);
        double d = this.progress;
        UserCalibrationFragment userCalibrationFragment = this.fragment;
        // Whole steps update the countdown text
        if (d % 1 == 0.0d) {
            KProperty[] kPropertyArr = UserCalibrationFragment.bindingProperties;
            // For example, 3.0 shows "3", while 2.5 fails the whole-step test and leaves the text
            // as it was.
            userCalibrationFragment.getBinding().progressText.setText(String.valueOf((int) d));
        }
        // Exact equality means only an emitted value of exactly 0.5 sets the factor; 0.5 is not a
        // whole step, so at that tick the text is unchanged.
        if (d == 0.5d) {
            MutableLiveData measurementLive = CalibrationState.measurementLive;
            LightManager lightManager = LightManager.INSTANCE;
            // The factor is the current reading divided by the intensity scale; a reading of 200
            // with a scale of 100 gives 2.0.
            CalibrationState.calibrationFactor = LightManager.getCurrentReading() / LightManager.getIntensityScale();
        }
        // 0.0 also passes the whole-step test above, so "0" is already shown when the fade starts.
        if (d == 0.0d) {
            KProperty[] kPropertyArr2 = UserCalibrationFragment.bindingProperties;
            View view = userCalibrationFragment.getBinding().indicator;
            // Resets alpha first so the fade always starts from invisible, even if the view was
            // already showing.
            view.setAlpha(0.0f);
            // The accelerate interpolator starts the 50 ms fade slowly, and the DispatchTask runs
            // only after the animation ends.
            view.animate().alpha(1.0f).setDuration(50L).setInterpolator(new AccelerateInterpolator()).withEndAction(new DispatchTask(userCalibrationFragment, 20, view));
        }
        return Unit.INSTANCE;
    }
}
