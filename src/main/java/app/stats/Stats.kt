/*
 * Provides small list helpers: a size-capped append, and the population mean with its standard
 * deviation.
 */
package app.stats

import kotlin.math.sqrt

/** Appends value and drops the oldest entries beyond max. */
fun <T> addCapped(list: MutableList<T>, value: T, max: Int) {
    list.add(value)
    // Trims from the front: [1, 2, 3] with max 3 plus 4 gives [2, 3, 4]; a max of 0 or below
    // empties the list.
    while (list.size > max) list.removeAt(0)
}

/** Mean and (population) standard deviation of the samples. */
fun meanAndStdDev(samples: List<Number>): Pair<Double, Double> {
    val values = samples.map { it.toDouble() }
    val mean = values.average()
    // Divides by n, not n − 1: [2, 4, 4, 4, 5, 5, 7, 9] gives (5.0, 2.0), and an empty list gives
    // (NaN, NaN).
    return Pair(mean, sqrt(values.sumOf { (it - mean) * (it - mean) } / values.size))
}
