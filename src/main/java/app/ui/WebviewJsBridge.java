/*
 * Exposes methods to page JavaScript through @JavascriptInterface. Android runs such calls off the
 * main thread, so each action that touches the fragment or navigation is posted through
 * Analytics.runOnMainThread as a runnable. Calls open the diffuser instructions, the website, a
 * reloaded guide or the upgrade screen with the matching ProFeatureKey trigger.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import app.analytics.Analytics;
import app.dispatch1.DispatchAction;
import app.dispatch3.DispatchTask;
import app.garnevel.AnalyticsHolder;
import app.ui.feature.Defaults;

import io.lightray.garnevel.models.ProFeatureKey;
import io.lightray.garnevel.view.WebviewFragment;

public final class WebviewJsBridge
{
    public final WebviewFragment fragment;
    public final Activity activity;

    public WebviewJsBridge(FragmentActivity activity, WebviewFragment webviewFragment) {
        Intrinsics.checkNotNullParameter(webviewFragment, "webviewFragment");
        this.fragment = webviewFragment;
        this.activity = activity;
    }

    @JavascriptInterface
    public final void diffuserInstructionsButtonClicked() {
        WebviewFragment webviewFragment = this.fragment;
        webviewFragment.getClass();
        AnalyticsHolder.logger.logSimpleEvent("View Diffuser Instructions pressed");

        int i2 = Defaults.DEFAULT_INT;
        // Navigate to the diffuser instructions page
        Analytics.runOnMainThread(new WebviewRunnable(webviewFragment, 1));
    }

    @JavascriptInterface
    public final void getAccessoryButtonClicked() {
        // Runs on the calling thread, unlike the other actions, and opens the /diffuser/ page with
        // its own tracking label.
        Analytics.openWebsitePage(this.activity, "/diffuser/", "diffuser-required-guide", "");
    }

    @JavascriptInterface
    public final void logDebug(String logMessageFromJs) {
        // The message is checked for null and otherwise dropped.
        Intrinsics.checkNotNullParameter(logMessageFromJs, "logMessageFromJs");
    }

    @JavascriptInterface
    public final void retryClicked() {
        WebviewFragment webviewFragment = this.fragment;
        String guideUrl = webviewFragment.getGuideUrl();
        // The guide URL is reloaded with UTM parameters added, handed to DispatchTask variant 27
        // on the main thread.
        String strAppendUtmParams = WebviewFragment.appendUtmParams(webviewFragment.getGuideUrl());

        int i2 = Defaults.DEFAULT_INT;
        Analytics.runOnMainThread(new DispatchTask(webviewFragment, 27, strAppendUtmParams));
    }

    @JavascriptInterface
    public final void supportClicked(String guideTitle) {
        Intrinsics.checkNotNullParameter(guideTitle, "guideTitle");
        // Support goes to the upgrade screen with PRO_SUPPORT_KEY as trigger and no track; the
        // guide title travels with it to DispatchAction variant 10.
        ActionWebviewFragmentToUpgradeFragment action =
                new ActionWebviewFragmentToUpgradeFragment(ProFeatureKey.PRO_SUPPORT_KEY, null);

        int i2 = Defaults.DEFAULT_INT;
        Analytics.runOnMainThread(new DispatchAction(this, action, guideTitle, 10));
    }

    @JavascriptInterface
    public final void upgradeForAllLightsClicked() {
    }

    @JavascriptInterface
    public final void upgradeForProGuideClicked(String guideName) {
        Intrinsics.checkNotNullParameter(guideName, "guideName");
        ProFeatureKey trigger = ProFeatureKey.PRO_GUIDES_KEY;
        WebviewFragment fragment = this.fragment;
        fragment.getClass();
        Intrinsics.checkNotNullParameter(trigger, "trigger");

        int i2 = Defaults.DEFAULT_INT;
        // DispatchAction variant 9 receives the fragment, the guides trigger and the guide name.
        Analytics.runOnMainThread(new DispatchAction(fragment, trigger, guideName, 9));
    }

    @JavascriptInterface
    public final void upgradeForProSettingsClicked() {
        ProFeatureKey trigger = ProFeatureKey.PRO_SETTINGS_KEY;

        WebviewFragment webviewFragment = this.fragment;

        webviewFragment.getClass();
        Intrinsics.checkNotNullParameter(trigger, "trigger");

        int i2 = Defaults.DEFAULT_INT;
        // Same as the guide upgrade but with the settings trigger and no name.
        Analytics.runOnMainThread(new DispatchAction(webviewFragment, trigger, null, 9));
    }
}
