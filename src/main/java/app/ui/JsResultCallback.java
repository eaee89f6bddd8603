/*
 * Receives the result of evaluateJavascript calls: variant 0 expects the returned string to
 * contain "done!" and logs an AppException with the result otherwise, while every other variant
 * ignores the value.
 */
package app.ui;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.ValueCallback;

import logging.ErrorLogger;
import app.ui.feature.AppException;

import io.lightray.garnevel.view.WebviewFragment;

public final class JsResultCallback implements ValueCallback
{
    public final int variant;

    public JsResultCallback(int i)
    {
        this.variant = i;
    }

    @Override
    public final void onReceiveValue(Object obj)
    {
        int i = variant;
        String str = (String) obj;
        switch (i) {
            case 0:
                // Variant 0 needs a non-null result; a null one fails this check.
                Intrinsics.checkNotNull(str);
                if (!StringsKt.contains(str, "done!", false)) {
                    ErrorLogger.logError(new AppException("ERROR: Critical JS failed: ".concat(str)));
                    return;
                }
                return;
            default:
                int i2 = FragmentWebViewClient.NO_OP;
                return;
        }
    }
}
