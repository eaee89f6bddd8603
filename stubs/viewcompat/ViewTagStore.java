// Stands in for androidx.core.view.ViewCompat's static view map (read when ViewCompat is first used) under a renamed name.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewTagStore {
    private ViewTagStore() {
    }

    public static final WeakHashMap viewMap = new WeakHashMap();
}
