/*
 * Click handler for the welcome screen, with its behavior chosen by the action code. Action 0
 * accepts onboarding: it saves the completion flag, initializes the logger and closes the screen.
 * Any other value opens the terms page. Each branch first calls Analytics2.ensureInitialized.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.view.View;

import analytics.Analytics;
import app.analytics.Analytics2;

import app.garnevel.AnalyticsHolder;
import app.garnevel.VibratorHolder;
import app.ui.feature.AppSettings;
import app.ui.feature.LegalLinks;
import app.ui3.AppUtils;

import helpers.FragmentHelper;

import io.lightray.garnevel.view.WelcomeFragment;

import prefs.PreferenceKey;

public final class WelcomeClickListener implements View.OnClickListener {
    /**
     * 0 accepts onboarding; every other value opens the terms link.
     */
    public final int action;
    public final WelcomeFragment fragment;

    public WelcomeClickListener(WelcomeFragment welcomeFragment, int i) {
        this.action = i;
        this.fragment = welcomeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // Only general Fragment calls are needed here, so the WelcomeFragment is held as a plain
        // Fragment.
        Fragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = WelcomeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Analytics2 analytics2 = VibratorHolder.vibratePattern;
                Analytics2.ensureInitialized();
                AppSettings.INSTANCE.getClass();
                SharedPreferences sharedPreferences = AppSettings.preferences;
                // If preferences are not set up, Intrinsics.throwUninitializedPropertyAccessException
                // is called and the method throws. In that case the flag is not saved and the screen
                // stays open.
                if (sharedPreferences != null) {
                    // The flag is saved first, then the logger is initialized, and only then does
                    // the screen close; if logger setup throws, the flag is already stored but
                    // navigation is skipped.
                    AppUtils.putBoolean(sharedPreferences, PreferenceKey.onboardingCompleted, true);
                    AnalyticsHolder.logger.initialize();
                    FragmentHelper.navigateBack(baseFragment);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            default:
                KProperty[] kPropertyArr2 = WelcomeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Analytics2 analytics22 = VibratorHolder.vibratePattern;
                Analytics2.ensureInitialized();
                // LegalLinks supplies the terms URL for the "terms" key, and the screen label is
                // passed along with the host activity.
                Analytics.openUrl(LegalLinks.getLegalUrl("terms"), "welcome-screen-terms", baseFragment.requireActivity(), true);
                return;
        }
    }
}
