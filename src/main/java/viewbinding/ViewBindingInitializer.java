/*
 * Records an activity as the app's current one in Garnevel.
 */
package viewbinding;

import android.app.Activity;
import io.lightray.garnevel.app.Garnevel;
import java.lang.ref.WeakReference;

/** Called once the activity's content is set: makes it the app's current activity. */
public final class ViewBindingInitializer {
    public static void init(Activity activity) {
        // The reference is weak, so it keeps no finished activity alive; each call replaces the
        // previous one.
        Garnevel.currentActivity = new WeakReference<>(activity);
    }
}
