/*
 * Keeps the content view in a static weak reference, so holding it does not keep the view alive.
 */
package unnamed;

import android.view.View;
import java.lang.ref.WeakReference;

/** The current activity's content view, kept weakly (set by MainActivity.onCreate). */
public final class ContentViewHolder {
    /**
     * get() returns null until a view is set and after the view is collected, so callers must
     * check for null.
     */
    public static WeakReference<View> contentView = new WeakReference<>(null);
}
