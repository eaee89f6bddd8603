// Stands in for com.google.firebase.FirebaseApp (Firebase is not served here): the default app and
// its components (e() = getInstance(), c(Class) = get(Class)), each component made on first use.
package F2;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.core.AppGlobals;

public final class h_2 {
    private static final h_2 DEFAULT = new h_2();
    private final Map<Class<?>, Object> components = new HashMap<>();
    /** The application context. */
    public final Context a = AppGlobals.appContext();

    /**
     * Always returns the one default app, unlike FirebaseApp.getInstance(), which throws
     * IllegalStateException when no default app was initialized.
     */
    public static h_2 e() {
        return DEFAULT;
    }

    /** checkNotDeleted(): the default app is never deleted. */
    public void b() {
    }

    public synchronized <T> T c(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
