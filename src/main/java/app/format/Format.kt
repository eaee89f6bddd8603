/*
 * Formats numbers with Locale.ROOT, so the separator is always a dot; for example, 1_234_567_890
 * ns gives "1.235".
 */
package app.format

import java.util.Locale

fun formatDecimals(value: Double, decimals: Int): String = String.format(Locale.ROOT, "%.${decimals}f", value)

/** A sensor timestamp (ns) as seconds with millisecond digits. */
fun formatTimestamp(nanos: Long): String = formatDecimals(nanos / 1e9, 3)
