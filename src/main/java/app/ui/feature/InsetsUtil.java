/*
 * Computes how much space to leave at the top of the screen and publishes it through a LiveData
 * that starts at 0. updateTopInset uses the display cutout's safe top inset when one exists, or a
 * fixed amount for an open fold. In both cases getCutoutInset adds an extra margin whenever the
 * camera is the measurement source.
 */
package app.ui.feature;

import app.light.LightManager;

import app.garnevel.FoldState;
import app.garnevel.FoldStateHolder;

import measurement.MeasurementSourceType;

import app.analytics.Analytics;

import android.os.Build;
import android.util.TypedValue;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import androidx.lifecycle.MutableLiveData;

import io.lightray.garnevel.app.Garnevel;

import java.lang.ref.WeakReference;

public abstract class InsetsUtil {

    public static final MutableLiveData topInsetLiveData = new MutableLiveData(Integer.valueOf(0));

    // Extra top space while the camera is the measurement source
    public static int getCutoutInset() {
        LightManager lightManager = LightManager.INSTANCE;
        MeasurementSourceType activeSource = LightManager.sensorType;
        int inset;
        // The margin applies when either the stored field or the getter reports CAM.
        if (activeSource != MeasurementSourceType.CAM && LightManager.getSensorType() != MeasurementSourceType.CAM) {
            inset = 0;
        } else {
            WeakReference instanceRef = Garnevel.instanceRef;
            // Unit 5 is COMPLEX_UNIT_MM, so the margin is 10 millimetres in pixels from the app
            // context's display metrics.
            inset = (int) TypedValue.applyDimension(5, 10.0f, Analytics.getContext().getResources().getDisplayMetrics());
        }
        return inset;
    }

    public static void updateTopInset(WindowInsets windowInsets) {
        int topInset;
        // Below API 29 the published inset is always 0.
        if (Build.VERSION.SDK_INT >= 29) {
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            if (displayCutout != null) {
                topInset = getCutoutInset() + displayCutout.getSafeInsetTop();
            } else {
                // With no cutout, only an open fold gets space: 120 pixels plus the camera margin.
                // Any other fold state gets 0.
                topInset = FoldStateHolder.foldState == FoldState.FOLD_OPEN ? getCutoutInset() + 120 : 0;
            }
        } else {
            topInset = 0;
        }
        // LiveData.setValue must be called on the main thread.
        topInsetLiveData.setValue(Integer.valueOf(topInset));
    }
}
