/*
 * Click listener whose effect is set by an action code. Codes 0 and 1 do nothing on click, while
 * any other code records a primary action and then calls LightManager.updateSensingState with
 * null.
 */
package app.calibration.ui;

import app.garnevel.VibratorHolder;

import android.view.View;

import io.lightray.garnevel.calibration.view.UserCalibrationFragment;

import app.analytics.Analytics2;


import app.light.LightManager;

import kotlin.reflect.KProperty;

public final class DeveloperModeClickListener implements View.OnClickListener {
  public final int action;

  public DeveloperModeClickListener(int action) {
    this.action = action;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        break;
      case 1: {
        KProperty[] properties = UserCalibrationFragment.bindingProperties;
        break;
      }
      // The analytics event is recorded before the sensing state is updated.
      default: {
        Analytics2 analytics = VibratorHolder.analytics;
        Analytics2.onPrimaryAction();
        LightManager.updateSensingState(null);
        return;
      }
    }
  }
}
