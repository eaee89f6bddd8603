/*
 * Turns readings into locale-formatted text and reports whether the measurement-update notice is
 * still pending.
 */
package app.common;

import java.util.Locale;

import app.garnevel.MeasurementsHolder;
import app.ui.feature.Formatting;

/** Readings as text (what speech mode says) and the pending measurement-update notice. */
public final class ValueFormatter {
    private ValueFormatter() {
    }

    /** A reading with Formatting.precision decimals, e.g. 92.9. */
    public static String formatValue(double value) {
        // The pattern is built on every call, so a change to Formatting.precision applies at once.
        // With precision 1 the pattern is "%.1f", and the default locale sets the decimal
        // separator, giving for example 92,9 in German.
        return String.format(Locale.getDefault(), "%." + Formatting.precision + "f", value);
    }

    /** A colour temperature in whole kelvin, e.g. 5600 K. */
    public static String formatCct(double value) {
        // Rounds to whole kelvin; for example, 5600.4 gives 5600 K.
        return String.format(Locale.getDefault(), "%.0f K", value);
    }

    /** The notice on the updated measurements has not been confirmed yet. */
    public static boolean hasMeasurementUpdate() {
        return !MeasurementsHolder.isConfirmed();
    }
}
