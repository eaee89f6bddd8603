/*
 * Drives a WebviewFragment's WebView: it shows or hides the loading spinner, injects the app
 * script, logs analytics and routes link taps. A guide link tapped in the page sets the fragment's
 * loaded flag and schedules a one-second check; onPageFinished and onReceivedError clear the flag
 * and hide the spinner, so the spinner appears only for slow loads. Failed guide loads swap in a
 * bundled offline page, failed YouTube frames are removed from the page, and links outside guides
 * leave the WebView for the app or an external handler.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.analytics.Analytics;
import app.analytics.Analytics2;
import app.dispatch2.DispatchRunnable;
import app.garnevel.AnalyticsHolder;
import app.garnevel.ConnectionStatus;
import app.ui.binding.FragmentWebviewBinding;
import app.ui.feature.Defaults;
import app.util.CollectionUtils;

import io.lightray.garnevel.R;
import io.lightray.garnevel.view.WebviewFragment;

public final class FragmentWebViewClient extends WebViewClient
{
    public static final int NO_OP = 0;
    /**
     * Owner of the loaded flag and the view binding that the callbacks here update.
     */
    public final WebviewFragment fragment;

    public FragmentWebViewClient(WebviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);
        WebviewFragment webviewFragment = this.fragment;
        WebviewFragment.injectAppScript(webviewFragment, view, url);
        // Clearing the flag stops a pending one-second WebviewRunnable check from showing the
        // spinner after the page is already done.
        webviewFragment.loaded = false;
        // The binding can be null once the fragment's view is gone, so the spinner is only hidden
        // when it still exists.
        FragmentWebviewBinding lastBinding = webviewFragment.getBindingOrNull();
        if (lastBinding != null) {
            View webviewLoading = lastBinding.webviewLoading;
            if (webviewLoading != null) {
                webviewLoading.setVisibility(View.GONE);
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The app script is injected here as well as in onPageFinished, so each load gets it at
        // start and at finish.
        WebviewFragment.injectAppScript(this.fragment, view, url);
        if (url != null) {
            Analytics2 analytics2 = AnalyticsHolder.logger;
            Uri uri = Uri.parse(url);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
            // Slug is the URL's last path segment, for example "guide-one" for
            // .../guides/guide-one, and Offline is true only when the connection status is
            // NO_CONNECTION.
            analytics2.logEvent("Article displayed", MapsKt.mapOf(new Pair[]{new Pair("Slug", uri.getLastPathSegment()), new Pair("Offline", !(CollectionUtils.getConnectionStatus() != ConnectionStatus.NO_CONNECTION))}));
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");
        super.onReceivedError(view, request, error);
        WebviewFragment webviewFragment = this.fragment;
        webviewFragment.loaded = false;
        FragmentWebviewBinding lastBinding = webviewFragment.getBindingOrNull();
        if (lastBinding != null) {
            View webviewLoading = lastBinding.webviewLoading;
            if (webviewLoading != null) {
                webviewLoading.setVisibility(View.GONE);
            }
        }

        // Get the address of the link that failed
        String urlString = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(urlString, "toString(...)");

        // A failure counts as a guide when its URL contains the guides site URL followed by
        // "/guides"; failures that are neither guides nor YouTube are left as they are.
        if (StringsKt.contains(urlString, view.getContext().getString(R.string.guides_site_url) + "/guides", false)) {
            // If its a guide, show offline state
            view.loadUrl("file:///android_asset/offline_state.html");
            int i2 = Defaults.DEFAULT_INT;
            // Run a follow-up task on the WebView after 500ms
            Analytics.postDelayed(new DispatchRunnable(28, view), 500L);
        } else if (StringsKt.contains(urlString, "youtube", false)) {
            // Remove the video iframe that failed to load; the URL is escaped for the CSS selector and the JS string
            String selectorUrl = urlString.replace("\\", "\\\\").replace("\"", "\\\"");
            // Escaping runs twice, first for the double-quoted CSS attribute value and then for
            // the single-quoted JS string, so one backslash in the URL ends up as four.
            String scriptUrl = selectorUrl.replace("\\", "\\\\").replace("'", "\\'");
            // Variant 1 of JsResultCallback ignores the script's result.
            view.evaluateJavascript("document.querySelectorAll('iframe[src=\"" + scriptUrl + "\"]').forEach(item => item.remove())", new JsResultCallback(1));
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Analytics2.ensureInitialized();

        String path = request.getUrl().getPath();
        if (path == null) {
            // URLs without a path are left to the WebView.
            return false;
        }

        // If its a guide
        WebviewFragment fragment = this.fragment;
        if (StringsKt.contains(path, "/guides", false)) {
            // Show the loading indicator if the guide is still loading after 1s
            fragment.loaded = true;
            int i2 = Defaults.DEFAULT_INT;
            Analytics.postDelayed(new WebviewRunnable(fragment, 0), 1000L);
            return false;
        } else {
            if (StringsKt.contains(path, ".pdf", false)) {
                // Link to a PDF file. Save its name to analytics.
                String pdfName = StringsKt.replace(CollectionsKt.last(StringsKt.split(path, new String[]{"/"}, false, 0)), ".pdf", "", false);
                AnalyticsHolder.logger.logEvent("PDF Download", CollectionUtils.mapOfPair(new Pair("Document Name", pdfName)));
            }
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                String url = request.getUrl().toString();
                Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
                // Links on the guides site go to openUrl with only their path; any other URL is
                // handed to openExternalUri.
                if (StringsKt.startsWith(url, view.getContext().getString(R.string.guides_site_url), false)) {
                    Analytics.openUrl(path, "webview", activity, false);
                } else {
                    Uri uri = request.getUrl();
                    Intrinsics.checkNotNullExpressionValue(uri, "getUrl(...)");
                    Analytics.openExternalUri(activity, uri);
                }
            }
            // True even when the fragment has no activity, so such a link is then dropped rather
            // than loaded in the WebView.
            return true;
        }
    }
}
