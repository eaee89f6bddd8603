/*
 * Gives Java callers the Kotlin timestamp formatter as a static method, passing nanos through
 * unchanged.
 */
package formatting;

public final class TimeFormat {
    private TimeFormat() {
    }

    public static String formatTimestamp(long nanos) {
        return app.format.FormatKt.formatTimestamp(nanos);
    }
}
