/*
 * One click listener serves the buttons of the calibration explanation screen, and the action code
 * fixed at construction selects what a click does. The choices are going back, opening the
 * calibration dialog, showing one of several guides, or switching the active light sensor to the
 * camera and leaving. Each branch works through the fragment stored in the listener, so the
 * listener must be built with the fragment whose buttons it serves.
 */
package app.calibration.ui;

import io.lightray.garnevel.R;

import app.garnevel.VibratorHolder;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import io.lightray.garnevel.calibration.view.UserCalibrationExplanationFragment;
import io.lightray.garnevel.models.Guide;

import app.analytics.Analytics2;

import app.light.LightManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import helpers.FragmentHelper;

import measurement.MeasurementSourceType;

public final class CalibrationExplanationClickListener implements View.OnClickListener {
  /**
   * Chosen per button when the listener is built. Codes 0 to 6 have their own branches, and any
   * other value falls through to the default guide.
   */
  public final int action;
  public final UserCalibrationExplanationFragment fragment;

  public CalibrationExplanationClickListener(UserCalibrationExplanationFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int i = this.action;
    switch (i) {
      case 0: {
        KProperty[] properties = UserCalibrationExplanationFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        FragmentHelper.navigateBack(this.fragment);
        return;
      }
      // Codes 1, 3 and 6 all open the same calibration dialog, so several buttons share this
      // behaviour.
      case 1: {
        KProperty[] properties = UserCalibrationExplanationFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.openCalibrationDialog();
        return;
      }
      case 2: {
        KProperty[] properties = UserCalibrationExplanationFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.showGuideDialog(Guide.COMMON_MISTAKES);
        return;
      }
      case 3: {
        KProperty[] properties = UserCalibrationExplanationFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.openCalibrationDialog();
        return;
      }
      case 4: {
        KProperty[] properties = UserCalibrationExplanationFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.showGuideDialog(Guide.CALIBRATE_GARNEVEL);
        return;
      }
      // Code 5 records a primary action, makes the camera the active sensor, tells the user with a
      // toast, then navigates back.
      case 5: {
        KProperty[] properties = UserCalibrationExplanationFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Analytics2 analytics = VibratorHolder.analytics;
        Analytics2.onPrimaryAction();
        LightManager lightManager = LightManager.INSTANCE;
        Object[] formatArgs = new Object[2];
        MeasurementSourceType source = MeasurementSourceType.CAM;
        LightManager.setActiveSensor(source);
        Context context = this.fragment.requireContext();
        // The format arguments are filled after the sensor switch. Slot 0 holds the ALS display
        // name and slot 1 the camera's.
        formatArgs[0] = MeasurementSourceType.ALS.getDisplayName();
        formatArgs[1] = source.getDisplayName();
        // Duration 0 is Toast.LENGTH_SHORT. The toast is built before navigating back, while
        // requireContext can still return the fragment's context instead of throwing.
        Toast.makeText(context, this.fragment.getString(R.string.toast_sensor_switched, formatArgs), 0).show();
        FragmentHelper.navigateBack(this.fragment);
        return;
      }
      case 6: {
        KProperty[] properties = UserCalibrationExplanationFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.openCalibrationDialog();
        return;
      }
      // Any code outside 0 to 6 shows the guide about different intensity sensors.
      default: {
        KProperty[] properties = UserCalibrationExplanationFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.showGuideDialog(Guide.DIFFERENT_INTENSITY_SENSORS);
        return;
      }
    }
  }
}
