/*
 * Converts between exposure settings and EV, partly by forwarding to app.math and partly by
 * applying the formula inline.
 */
package exposure;

/** EV arithmetic of the manual exposure loop (EV = log2(N²/t) − log2(ISO/100)). */
public final class EvCalculator {
    private EvCalculator() {
    }

    public static double initialEv(int iso, long exposureNs, Float aperture) {
        return app.math.EvKt.interpolate(iso, exposureNs, aperture);
    }

    /** The exposure time in ns that gives ev at this ISO: N²·100/(ISO·2^EV) s. */
    public static Long computeIso(int iso, double ev, Float aperture) {
        double n = aperture;
        // aperture is unboxed, so null throws NullPointerException. Example: f/2 at ISO 100 and EV
        // 2 gives 4·100/(100·4) = 1 s, returned as 1000000000 ns. ISO 0 makes the double infinite,
        // which Math.round turns into Long.MAX_VALUE.
        return Math.round(n * n * 100 / (iso * Math.pow(2.0, ev)) * 1e9);
    }

    public static int roundToInt(double value) {
        // roundToInt throws on NaN, and values outside the Int range clamp to its limits.
        return kotlin.math.MathKt.roundToInt(value);
    }
}
