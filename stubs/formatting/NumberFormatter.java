// Alias of the app's reading formatter (analytics.Analytics.formatReading) under the name DispatchTask uses.
package formatting;

public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String format(double value) {
        return analytics.Analytics.formatReading(value);
    }
}
