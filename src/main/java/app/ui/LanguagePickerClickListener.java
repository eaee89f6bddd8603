/*
 * Click handler for the language picker screen, where mode 0 closes the screen and any other mode
 * applies the language selected in the NumberPicker. Applying is skipped, and the screen stays
 * open, when the selection equals LocaleHelper.appLanguage. Otherwise the choice is saved to
 * preferences, made current in LocaleHelper and applied to the activity's locale. It is then
 * logged and confirmed with a short toast, and the screen is closed.
 */
package app.ui;

import io.lightray.garnevel.R;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.analytics.Analytics2;
import kotlin.Pair;
import helpers.FragmentHelper;
import app.locale.LocaleHelper;
import app.model.AppLanguage;
import app.garnevel.AnalyticsHolder;
import prefs.PreferenceKey;
import app.ui.feature.AppSettings;
import app.ui3.AppUtils;
import app.util.CollectionUtils;

import io.lightray.garnevel.view.LanguagePickerFragment;

public final class LanguagePickerClickListener implements View.OnClickListener {
    public final int mode;
    public final LanguagePickerFragment fragment;

    public LanguagePickerClickListener(final LanguagePickerFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final LanguagePickerFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                FragmentHelper.popBack(fragment);
                return;
            }
            default: {
                Analytics2.trackTap();
                final AppLanguage[] languages = AppLanguage.ALL;
                // The picker value is used directly as an index into AppLanguage.ALL, so the
                // picker range must stay within 0 to ALL.length - 1. The tap is tracked even when
                // nothing changes.
                if (LocaleHelper.appLanguage != languages[fragment.get_binding().languagePicker.getValue()]) {
                    final AppLanguage language = languages[fragment.get_binding().languagePicker.getValue()];
                    final SharedPreferences preferences = AppSettings.preferences;
                    final String languageName = language.languageName;
                    AppUtils.putString(preferences, PreferenceKey.appLanguageKey, languageName);
                    LocaleHelper.appLanguage = language;
                    LocaleHelper.updateLocale(fragment.requireActivity());
                    AnalyticsHolder.logger.logEvent("Language Change", CollectionUtils.wrapInList(new Pair("Language", languageName)));
                    // Reads LocaleHelper.appLanguage after the assignment above, so it reports the
                    // newly chosen language.
                    AnalyticsHolder.logger.setUserProperty("App Language", LocaleHelper.appLanguage.languageName);
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.language_changed), 0).show();
                    FragmentHelper.popBack(fragment);
                }
                return;
            }
        }
    }
}
