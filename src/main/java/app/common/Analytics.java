/*
 * An abstract event logger with static haptic helpers. Subclasses supply logEvent, and the haptic
 * calls forward to static methods on Analytics2.
 */
package app.common;

import java.util.Map;

import app.analytics.Analytics2;

/**
 * The analytics logger and haptics (app.analytics.Analytics2, which extends this) under the name the
 * main screen's click listener uses.
 */
public abstract class Analytics {
    public abstract void logEvent(String name, Map<String, ?> properties);

    public final void trackWithProperties(String name, Map<String, ?> properties) {
        // Final, so subclasses can change logging only through logEvent.
        logEvent(name, properties);
    }

    /** Click haptic. */
    public static void lightTap() {
        Analytics2.trackTap();
    }

    /** Tick haptic. */
    public static void softTap() {
        Analytics2.trackChange();
    }
}
