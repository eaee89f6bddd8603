// Stands in for androidx.core ViewCompat under a shortened name: a = its view-animator map,
// b = dispatchUnhandledKeyEventBeforeCallback.
package L;

import android.view.KeyEvent;
import android.view.View;
import androidx.core.view.UnhandledKeyEventAccess;
import java.util.WeakHashMap;

public final class V_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    public static boolean b(View view, KeyEvent event) {
        return UnhandledKeyEventAccess.beforeCallback(view, event);
    }
}
