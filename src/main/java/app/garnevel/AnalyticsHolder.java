/*
 * Holds process-wide analytics objects: one Analytics2 built with (23, 0) and shared under three
 * names, and a FirebaseAnalytics instance obtained by the static initializer when the class first
 * loads.
 */
package app.garnevel;

import app.analytics.Analytics2;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnalyticsHolder {
    public static final FirebaseAnalytics firebaseAnalytics;
    public static boolean initialized;
    public static final Analytics2 logger = new Analytics2(23, 0);
    public static final Analytics2 analytics = logger;
    public static final Analytics2 tracker = logger;

    public static Analytics2 getLogger() {
        return logger;
    }

    static {
        FirebaseAnalytics current = I2.a_2.a;
        // Lazily create the shared FirebaseAnalytics instance (double-checked locking).
        if (I2.a_2.a == null) {
            synchronized (I2.a_2.b) {
                if (I2.a_2.a == null) {
                    // The default F2.h_2 app is fetched and b() is called on it before its a field
                    // is passed as the context to FirebaseAnalytics.getInstance.
                    F2.h_2 app = F2.h_2.e();
                    app.b();
                    I2.a_2.a = FirebaseAnalytics.getInstance(app.a);
                }
            }
        }
        FirebaseAnalytics instance = I2.a_2.a;
        // If the instance is still null, class initialization fails here.
        Intrinsics.checkNotNull(instance);
        firebaseAnalytics = instance;
    }
}
