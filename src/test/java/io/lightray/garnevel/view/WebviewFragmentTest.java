/*
 * Robolectric tests for the guide WebView screen. Each test starts from the setup, which opens the
 * screen through the app's navigation on the overview guide with the #faq hash. The tests check
 * what the fragment does from outside: the URL it loads, the script it runs when a page finishes,
 * the top inset it applies as padding, how its WebViewClient routes links and load errors, and
 * what the JavaScript bridge registered as "Android" does on retry and upgrade. Navigation and
 * bridge calls are followed by idling the main looper, so that queued main-thread work runs before
 * the checks.
 */
package io.lightray.garnevel.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.ui.WebviewJsBridge;
import app.ui.feature.InsetsUtil;
import io.lightray.garnevel.R;
import io.lightray.garnevel.main.MainActivity;
import io.lightray.garnevel.models.Guide;

@RunWith(RobolectricTestRunner.class)
public class WebviewFragmentTest {
    private MainActivity activity;
    private NavController nav;
    private WebView webView;
    private String site;

    @Before
    public void openGuideOverview() {
        // setup() takes the activity through create, start and resume, so its navigation host
        // fragment exists before it is looked up below.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        nav = host.getNavController();
        Bundle args = new Bundle();
        args.putSerializable("initialGuide", Guide.GUIDE_OVERVIEW);
        args.putString("hash", "#faq");
        nav.navigate(R.id.webviewFragment, args);
        // Idling runs the navigation queued on the main looper, so the WebviewFragment and its
        // binding exist by the next line.
        shadowOf(Looper.getMainLooper()).idle();
        webView = ((WebviewFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding().webView;
        site = activity.getString(R.string.guides_site_url);
    }

    /**
     * Builds a main-frame GET request with a user gesture and no headers, which is enough for the
     * client's routing and error handlers tested below.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    @Test
    public void loadsTheGuideUrlWithHashAndCampaignAndRunsTheAppScript() {
        // Expected form: the site, the overview guide's /guides/ path, the campaign query, then
        // the #faq hash from the setup arguments, so the query must come before the hash.
        String url = site + "/guides/?utm_source=garnevel&utm_medium=android&utm_campaign=guides#faq";
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(url, shadow.getLastLoadedUrl());
        // The page finish is driven by hand here, and the app script must be evaluated in response
        // to it.
        shadow.getWebViewClient().onPageFinished(webView, url);
        assertTrue(shadow.getLastEvaluatedJavascript().contains("garnevelAppInit()"));
    }

    @Test
    public void theTopInsetPadsTheSafeAreaFromTheTop() {
        View safeArea = ((View) webView.getParent()).findViewById(R.id.safeArea);
        InsetsUtil.topInsetLiveData.setValue(80); // a status bar or a cutout
        int top = safeArea.getPaddingTop(), left = safeArea.getPaddingLeft();
        // The static LiveData is reset before the asserts run, so a failed assert cannot leave an
        // 80-pixel inset behind for later tests.
        InsetsUtil.topInsetLiveData.setValue(0);
        assertEquals(80, top);
        assertEquals(0, left);
    }

    @Test
    public void routesLinksByTarget() {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // false keeps a link under the guides site inside the WebView; any other host is taken
        // over and handed to the activity as an ACTION_VIEW intent with the same URL.
        assertFalse(client.shouldOverrideUrlLoading(webView, request(site + "/guides/common-mistakes/")));
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://example.org/page")));
        Intent external = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("https://example.org/page", external.getDataString());
    }

    @Test
    public void aLoadErrorShowsTheOfflinePageAndRetryLoadsTheGuide() {
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "offline"; }
        };
        // Read before the error, because loading the offline page replaces the last loaded URL.
        String guide = shadowOf(webView).getLastLoadedUrl();
        // A host lookup failure on the main-frame guide request must switch the WebView to the
        // bundled offline page.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, request(guide), error);
        assertEquals("file:///android_asset/offline_state.html", shadowOf(webView).getLastLoadedUrl());

        ((WebviewJsBridge) shadowOf(webView).getJavascriptInterface("Android")).retryClicked();
        // Idling lets whatever the retry queued on the main thread run before the guide URL is
        // checked again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(guide, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void theUpgradeForProSettingsButtonOpensTheUpgradeScreen() {
        ((WebviewJsBridge) shadowOf(webView).getJavascriptInterface("Android")).upgradeForProSettingsClicked();
        // The upgrade screen is only checked after the main looper has run the queued navigation.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.upgradeFragment, nav.getCurrentDestination().getId());
    }
}
