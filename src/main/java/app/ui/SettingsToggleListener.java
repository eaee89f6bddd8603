/*
 * Applies a settings switch change, with the mode fixed at construction picking the setting and
 * target cast to SettingsFragment in every handled branch. Modes 2 to 6 are pro features. When
 * access is denied, the matching switch is set back to unchecked and the pro-required dialog is
 * shown; otherwise the value goes to shared in-memory state, preferences or both. Modes 2 to 4
 * also accept users who were pro when the app started, while modes 5 and 6 check only
 * ProAccessManager.isProUser.
 */
package app.ui;

import io.lightray.garnevel.R;

import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.analytics.Analytics2;
import app.billing.ProAccessManager;
import helpers.FragmentHelper;
import app.light.LightManager;
import app.main.CalibrationParser;
import androidx.navigation.ActionOnlyNavDirections;
import app.garnevel.AnalyticsHolder;
import prefs.AdvancedReadingsKey;
import prefs.AppPreferences;
import prefs.PreferenceKey;
import app.state.DisableTouchesState;
import app.ui.feature.AppSettings;
import app.ui3.AppUtils;
import common.GarnevelUtils;

import io.lightray.garnevel.view.SettingsFragment;

import kotlin.reflect.KProperty;

/**
 * Checked-change handler shared by settings switches. Mode picks the setting; target is the
 * SettingsFragment.
 */
public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener
{
    public final int mode;
    /**
     * Held as Object and cast in each branch; anything other than a SettingsFragment fails with
     * ClassCastException once a handled mode runs.
     */
    public final Object target;
    
    public SettingsToggleListener(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
        switch (this.mode) {
            case 0: {
                final SettingsFragment fragment = (SettingsFragment) this.target;
                Analytics2.trackTap();
                // Turning the switch on enables diffuser detection directly, while turning it off
                // leaves detection unchanged here and opens the diffuser detection screen instead.
                if (checked) {
                    LightManager.setDiffuserDetection(true);
                } else {
                    GarnevelUtils.navigateSafely(CalibrationParser.findNavController(fragment), new ActionOnlyNavDirections(R.id.action_settingsFragment_to_diffuserDetectionFragment));
                }
                // Runs for both states with the inverse of checked, so unchecking passes true and
                // checking passes false.
                fragment.updateCustomCalibration(!checked);
                return;
            }
            case 1: {
                final SettingsFragment fragment = (SettingsFragment) this.target;
                Analytics2.trackChange();
                // The intensity setting is applied first in both directions; the toasts below only
                // report the change.
                LightManager.setIntensityEnabled(checked);
                if (checked) {
                    // The restored toast shows only after a reset toast earlier in this fragment,
                    // because resetToastShown is set true on reset and never cleared in this
                    // class.
                    if (fragment.resetToastShown) {
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.calibration_restored), 0).show();
                    }
                } else {
                    AnalyticsHolder.logger.logMessage("Calibration reset performed");
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.calibration_reset_done), 0).show();
                    fragment.resetToastShown = true;
                }
                return;
            }
            case 2: {
                final SettingsFragment fragment = (SettingsFragment) this.target;
                Analytics2.trackChange();
                if (!ProAccessManager.isProUser() && !ProAccessManager.getWasProOnAppStart2()) {
                    // Reverting the switch keeps it from showing a value that was neither stored
                    // nor applied.
                    fragment.getBinding().switchOne.setChecked(false);
                    fragment.showProRequiredDialog();
                } else {
                    LightManager.autoMode = checked;
                    // Auto mode is kept both in LightManager and in AppPreferences under
                    // AUTO_MODE.
                    AppUtils.putBoolean(AppPreferences.appPreferences, AdvancedReadingsKey.AUTO_MODE, checked);
                }
                return;
            }
            case 3: {
                final SettingsFragment fragment = (SettingsFragment) this.target;
                Analytics2.trackChange();
                if (!ProAccessManager.isProUser() && !ProAccessManager.getWasProOnAppStart2()) {
                    fragment.getBinding().switchFive.setChecked(false);
                    fragment.showProRequiredDialog();
                } else {
                    // This branch only persists the value; no in-memory field is updated here.
                    AppUtils.putBoolean(AppSettings.preferences, PreferenceKey.positionIndicationKey, checked);
                }
                return;
            }
            case 4: {
                final SettingsFragment fragment = (SettingsFragment) this.target;
                Analytics2.trackChange();
                if (!ProAccessManager.isProUser() && !ProAccessManager.getWasProOnAppStart2()) {
                    fragment.getBinding().switchThree.setChecked(false);
                    fragment.showProRequiredDialog();
                } else {
                    // The flag is cleared before the new value is published, and the screen is
                    // closed afterwards.
                    DisableTouchesState.disableTouchesFlag = false;
                    final Boolean value = checked;
                    final MutableLiveData<Boolean> disableTouches = DisableTouchesState.disableTouches;
                    // LiveData can only be set synchronously on the main thread
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        disableTouches.setValue(value);
                    } else {
                        disableTouches.postValue(value);
                    }
                    FragmentHelper.popBack(fragment);
                }
                return;
            }
            case 5: {
                final SettingsFragment fragment = (SettingsFragment) this.target;
                Analytics2.trackChange();
                // This gate is stricter than in modes 2 to 4, because being pro at app start is
                // not enough.
                if (ProAccessManager.isProUser()) {
                    // propertyDelegates[0] is the property handed to the latching-hold delegate's
                    // setValue, and the speech branch uses index 1. The value is also written to
                    // preferences.
                    final KProperty property = AppSettings.propertyDelegates[0];
                    final Boolean value = checked;
                    AppSettings.latchingHoldModeDelegate.setValue(property, value);
                    AppUtils.putBoolean(AppSettings.preferences, PreferenceKey.latchingHoldKey, checked);
                } else {
                    fragment.getBinding().switchFour.setChecked(false);
                    fragment.showProRequiredDialog();
                }
                return;
            }
            case 6: {
                final SettingsFragment fragment = (SettingsFragment) this.target;
                Analytics2.trackChange();
                if (ProAccessManager.isProUser()) {
                    final KProperty property = AppSettings.propertyDelegates[1];
                    final Boolean value = checked;
                    AppSettings.speechModeDelegate.setValue(property, value);
                    AppUtils.putBoolean(AppSettings.preferences, PreferenceKey.speechModeKey, checked);
                } else {
                    fragment.getBinding().switchSix.setChecked(false);
                    fragment.showProRequiredDialog();
                }
                return;
            }
            // Any other mode ignores the change.
            default: {
                return;
            }
        }
    }
}
