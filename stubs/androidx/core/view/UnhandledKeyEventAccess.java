// Reaches androidx.core's package-private ViewCompat.dispatchUnhandledKeyEventBeforeCallback for the
// L.V_2 stand-in.
package androidx.core.view;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyEventAccess {
    private UnhandledKeyEventAccess() {
    }

    public static boolean beforeCallback(View view, KeyEvent event) {
        return ViewCompat.dispatchUnhandledKeyEventBeforeCallback(view, event);
    }
}
