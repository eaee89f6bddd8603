/*
 * Runs one of three deferred actions on a WebviewFragment, chosen by variant. Variant 0 shows the
 * loading spinner only if the loaded flag is still set, variant 1 saves the WebView state into
 * WebviewFragment.savedWebViewState and navigates to the diffuser instructions, and any other
 * variant scrolls the WebView vertically to the fragment's lastErrorCode.
 */
package app.ui;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import app.main.CalibrationParser;
import common.GarnevelUtils;
import app.ui.binding.FragmentWebviewBinding;

import io.lightray.garnevel.R;
import io.lightray.garnevel.view.WebviewFragment;

public final class WebviewRunnable implements Runnable
{
    public final int variant;
    public final WebviewFragment fragment;

    public WebviewRunnable(WebviewFragment webviewFragment, int i)
    {
        this.variant = i;
        this.fragment = webviewFragment;
    }

    @Override
    public final void run()
    {
        int i = variant;
        WebviewFragment webviewFragment = fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(webviewFragment, "this$0");
                // FragmentWebViewClient sets loaded when a guide link is followed and clears it
                // when the page finishes or fails, so a fast load never shows the spinner.
                if (webviewFragment.loaded) {
                    FragmentWebviewBinding lastBinding = webviewFragment.getBindingOrNull();
                    if (lastBinding != null) {
                        View webviewLoading = lastBinding.webviewLoading;
                        if (webviewLoading != null) {
                            webviewLoading.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(webviewFragment, "this$0");
                Bundle bundle = new Bundle();
                // The state is stored in a static field before navigating, so it outlives this
                // fragment's view; requireBinding fails if the view is already gone.
                webviewFragment.requireBinding().webView.saveState(bundle);
                WebviewFragment.savedWebViewState = bundle;
                ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.view_diffuser_instructions);
                GarnevelUtils.navigateSafely(CalibrationParser.findNavController(webviewFragment), action);
                return;
            default:
                Intrinsics.checkNotNullParameter(webviewFragment, "this$0");
                FragmentWebviewBinding lastBinding2 = webviewFragment.getBindingOrNull();
                if (lastBinding2 != null) {
                    View webviewContainer = lastBinding2.webView;
                    if (webviewContainer != null) {
                        webviewContainer.scrollTo(0, webviewFragment.lastErrorCode);
                    }
                }
                return;
        }
    }
}
