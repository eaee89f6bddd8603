/*
 * Turns ISO, exposure time and f-number into an exposure value, using natural logs divided by ln
 * 2.
 */
package app.math

import kotlin.math.ln

/** Exposure value of ISO, exposure time (ns) and aperture: log2(N²/t) − log2(ISO/100). */
fun interpolate(iso: Int, exposureNs: Long, aperture: Float): Double {
    val n = aperture.toDouble()
    // Example: f/2 at 10,000,000 ns (0.01 s) and ISO 100 gives log2(400) ≈ 8.64.
    return (ln(n * n / (exposureNs / 1e9)) - ln(iso / 100.0)) / ln(2.0)
}
