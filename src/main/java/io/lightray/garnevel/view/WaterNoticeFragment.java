/*
 * Shows the diffuser water notice as a rounded alert dialog with one dismiss button.
 */
package io.lightray.garnevel.view;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.ui.feature.AppSettings;
import app.ui3.AppUtils;
import dialog.RoundedAlertDialogBuilder;
import io.lightray.garnevel.R;
import prefs.PreferenceKey;

/**
 * The settings' water notice for the accessory diffuser (R.id.action_settingsFragment_to_waterNoticeFragment).
 * Once shown it counts as seen, so the settings row's badge goes.
 */
public final class WaterNoticeFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The flag is written before the dialog is built, so the notice counts as seen even when
        // it is closed by back. Recreating the dialog writes true again, which changes nothing.
        AppUtils.putBoolean(AppSettings.appPreferences, PreferenceKey.waterNoticeSeen, true);
        RoundedAlertDialogBuilder builder = new RoundedAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme);
        builder.setTitle(getString(R.string.fragment_settings_water_notice));
        builder.setMessage(getString(R.string.water_notice_message));
        // A null listener makes the button only dismiss the dialog.
        builder.setNegativeButton(getString(R.string.got_it), null);
        return builder.create();
    }
}
