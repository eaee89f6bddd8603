/*
 * Exposes the static helpers of analytics.Analytics under this package; the private constructor
 * blocks instances.
 */
package app.analytics;

/** The app-wide helpers under the name these callers import (all members are analytics.Analytics'). */
public final class Analytics extends analytics.Analytics {
    private Analytics() {
    }
}
