/*
 * Holds the web screen's views: the WebView, its loading ProgressBar, the back button and the safe
 * area. bind runs WebviewBindFunction.BINDER on a view and casts the result to this type, so any
 * other result throws ClassCastException. getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.WebviewBindFunction;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_webview; WebviewBindFunction looks the views up.
 */
public final class FragmentWebviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton backButton;
    public final ProgressBar webviewLoading;
    public final View safeArea;
    public final WebView webView;
    /** The header row at the top (its back button), moved below the top inset by DispatchLambda kind 8. */
    public final View header;

    public FragmentWebviewBinding(ConstraintLayout rootView, ImageButton backButton, ProgressBar webviewLoading, View safeArea, WebView webView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.webviewLoading = webviewLoading;
        this.safeArea = safeArea;
        this.webView = webView;
        // header has no parameter of its own: it is the back button object itself, so padding or
        // translation applied through header moves that button.
        this.header = backButton;
    }

    public static FragmentWebviewBinding bind(View view) {
        return (FragmentWebviewBinding) WebviewBindFunction.BINDER.invoke(view);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
