/*
 * Dispatches a settings-row click by the mode fixed at construction, with every branch acting
 * through the held SettingsFragment. A branch may close the screen, open an email draft or web
 * page through Analytics, open a sub-screen with fragment.openScreen, or show the pro upgrade
 * dialog. Other branches reset onboarding state or navigate with GarnevelUtils.navigateSafely on
 * the fragment's NavController. Every branch except modes 0 and 6 to 10 records a tap with
 * Analytics2.trackTap before acting.
 */
package app.ui;

import android.view.View;

import app.analytics.Analytics;
import app.analytics.Analytics2;
import helpers.FragmentHelper;
import app.main.CalibrationParser;
import app.model.OnboardingStep;
import app.model.SettingsScreen;
import androidx.navigation.ActionOnlyNavDirections;
import app.garnevel.AnalyticsHolder;
import app.state.AppState;
import app.state.DisableTouchesState;
import app.util.CollectionUtils;
import common.GarnevelUtils;

import io.lightray.garnevel.R;
import io.lightray.garnevel.models.ProFeatureKey;
import io.lightray.garnevel.view.SettingsFragment;

/**
 * Click handler shared by settings rows. Mode picks the action: 0 closes the screen, and any value
 * outside 0 to 17 and 19 opens the default dialog.
 */
public final class SettingsClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick; it is set once in the constructor, so each row needs its own
     * instance.
     */
    public final int mode;
    /**
     * Source of strings, the activity, the NavController and the sub-screen calls for every
     * branch.
     */
    public final SettingsFragment fragment;
    
    public SettingsClickListener(final SettingsFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        final SettingsFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                FragmentHelper.popBack(fragment);
                return;
            }
            case 1: {
                Analytics2.trackTap();
                AnalyticsHolder.logger.logMessage("Translation Improvement pressed");
                final String string = fragment.getString(R.string.email_translation_subject);
                final String string2 = fragment.getString(R.string.email_translation_body);
                // Subject and body come from localized resources, so the draft follows the app
                // language.
                Analytics.sendEmail(fragment.requireActivity(), "translations@app-support.example", string, string2);
                return;
            }
            case 2: {
                Analytics2.trackTap();
                Analytics.openSection(fragment.requireActivity(), "settings");
                return;
            }
            case 3: {
                Analytics2.trackTap();
                AnalyticsHolder.logger.logMessage("Visit Blog pressed");
                Analytics.openWebPage("/blog/", "visit-blog-button", fragment.requireActivity(), false);
                return;
            }
            case 4: {
                Analytics2.trackTap();
                final ProFeatureKey trigger = ProFeatureKey.PRO_SUPPORT_KEY;
                // The upgrade directions carry PRO_SUPPORT_KEY as their trigger and null as the
                // second argument; openProDialog receives them together with the localized title.
                final ActionSettingsFragmentToUpgradeFragment directions = new ActionSettingsFragmentToUpgradeFragment(trigger, null);
                final String string = fragment.getString(R.string.pro_support_title);
                CollectionUtils.openProDialog(fragment, directions, string);
                return;
            }
            case 5: {
                Analytics2.trackTap();
                AnalyticsHolder.logger.logMessage("Show Onboarding pressed");
                // Onboarding is restarted by setting three shared static fields, with the step set
                // to WHY_FRONTCAM, onboarding on and the disable-touches flag off, before leaving
                // the settings screen.
                AppState.currentStep = OnboardingStep.WHY_FRONTCAM;
                AppState.isOnboarding = true;
                DisableTouchesState.disableTouchesFlag = false;
                FragmentHelper.popBack(fragment);
                return;
            }
            case 6: {
                // Modes 6 to 10 map one-to-one to SettingsScreen values and record no tap here.
                fragment.openScreen(SettingsScreen.ADVANCED_READINGS);
                return;
            }
            case 7: {
                fragment.openScreen(SettingsScreen.POSITION_INDICATION);
                return;
            }
            case 8: {
                fragment.openScreen(SettingsScreen.DISABLE_TOUCHES);
                return;
            }
            case 9: {
                fragment.openScreen(SettingsScreen.LATCHING_HOLD);
                return;
            }
            case 10: {
                fragment.openScreen(SettingsScreen.SPEECH_MODE);
                return;
            }
            case 11: {
                Analytics2.trackTap();
                // Action-only directions carry no arguments; navigateSafely receives the
                // NavController found for this fragment.
                GarnevelUtils.navigateSafely(CalibrationParser.findNavController(fragment), new ActionOnlyNavDirections(R.id.action_settingsFragment_to_languagePickerFragment));
                return;
            }
            case 12: {
                Analytics2.trackTap();
                Analytics.openWebPage("/garnevel-android-out-of-beta/", "beta-user-badge", fragment.requireActivity(), false);
                return;
            }
            case 13: {
                Analytics2.trackTap();
                GarnevelUtils.navigateSafely(CalibrationParser.findNavController(fragment), new ActionOnlyNavDirections(R.id.action_settingsFragment_to_connectFragment));
                return;
            }
            case 14: {
                Analytics2.trackTap();
                AnalyticsHolder.logger.logMessage("Feedback pressed");
                // The feedback subject resource is formatted with "Android" as its argument,
                // unlike the translation email in mode 1.
                final String string = fragment.getString(R.string.email_feedback_subject, "Android");
                final String string2 = fragment.getString(R.string.email_support_body);
                Analytics.sendEmail(fragment.requireActivity(), "feedback@app-support.example", string, string2);
                return;
            }
            case 15: {
                Analytics2.trackTap();
                // Unlike the other navigation branches, this one passes generated directions with
                // two boolean arguments, false then true.
                GarnevelUtils.navigateSafely(CalibrationParser.findNavController(fragment), new SettingsToSelectionArgs(false, true));
                return;
            }
            case 16: {
                Analytics2.trackTap();
                GarnevelUtils.navigateSafely(CalibrationParser.findNavController(fragment), new ActionOnlyNavDirections(R.id.action_settingsFragment_to_diffuserSelectionFragment));
                return;
            }
            case 17: {
                Analytics2.trackTap();
                // Unlike the openWebPage calls above, this call also passes a page anchor.
                Analytics.openWebPageAnchor(fragment.requireActivity(), "/diffuser/usage/", "diffuser-type-info", "#attachment");
                return;
            }
            case 19: {
                Analytics2.trackTap();
                GarnevelUtils.navigateSafely(CalibrationParser.findNavController(fragment), new ActionOnlyNavDirections(R.id.action_settingsFragment_to_userCalibrationExplanationFragment));
                return;
            }
            // Reached by mode 18 and by any other value without a case, negative values included;
            // it opens the water notice screen.
            default: {
                Analytics2.trackTap();
                GarnevelUtils.navigateSafely(CalibrationParser.findNavController(fragment), new ActionOnlyNavDirections(R.id.action_settingsFragment_to_waterNoticeFragment));
                return;
            }
        }
    }
}
