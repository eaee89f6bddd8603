/*
 * Keeps one shared decimal format for the app's texts: at most ten fraction digits, trailing zeros
 * dropped, no grouping and US symbols, so 1234.5 prints as "1234.5" and 2.0 as "2".
 */
package format;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/** Number formats of the app's texts. */
public final class NumberFormats {
    /** Plain decimal notation with a dot and no grouping; the rounding is the caller's. */
    public static final NumberFormat DECIMAL = new DecimalFormat("0.##########", DecimalFormatSymbols.getInstance(Locale.US));

    private NumberFormats() {
    }
}
