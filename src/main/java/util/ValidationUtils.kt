/*
 * Null-safe validity tests for Double? values.
 */
package util

/** Checks of calibration profile values: missing and NaN count as invalid. */
object ValidationUtils {
    /**
     * NaN is tested first because every comparison with NaN is false, so NaN would otherwise pass
     * value < 0.0.
     */
    fun isInvalidNonNegative(value: Double?): Boolean = value == null || value.isNaN() || value < 0.0

    fun isNonPositive(value: Double?): Boolean = value == null || value.isNaN() || value <= 0.0
}
