/*
 * Keeps ln 2 for base-2 logarithms; for example, Math.log(8) / LOG_BASE gives 3.
 */
package mathutil;

public final class MathConstants {
    /** ln 2: dividing a natural log by it gives log2. */
    public static final double LOG_BASE = Math.log(2.0);

    private MathConstants() {
    }
}
