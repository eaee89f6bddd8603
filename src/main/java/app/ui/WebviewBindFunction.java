/*
 * Binds the web view screen's layout into a FragmentWebviewBinding through the shared BINDER
 * function object. It finds the close button, loading spinner, safe area and WebView by ID in that
 * order, and builds the binding with the root cast to ConstraintLayout once all four exist.
 */
package app.ui;

import io.lightray.garnevel.R;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.FragmentWebviewBinding;

public final class WebviewBindFunction extends FunctionReferenceImpl implements Function1 {
    public static final WebviewBindFunction BINDER = new WebviewBindFunction(1, FragmentWebviewBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentWebviewBinding;", 0);

    public WebviewBindFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i2 tracks the ID currently being looked up, so the exception below names the first
        // missing view.
        int i2 = R.id.closeButton;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.closeButton);
        if (imageButton != null) {
            i2 = R.id.webviewLoading;
            // This ProgressBar is the spinner that FragmentWebViewClient and WebviewRunnable show
            // and hide.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.webviewLoading);
            if (progressBar != null) {
                i2 = R.id.safeArea;
                View viewG = ViewBindings.findChildViewById(view, R.id.safeArea);
                if (viewG != null) {
                    i2 = R.id.webView;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
                    if (webView != null)
                        return new FragmentWebviewBinding((ConstraintLayout) view, imageButton, progressBar, viewG, webView);
                }
            }
        }
        // Reached only if one of the four lookups returned null; for example a layout without
        // webView reports that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
