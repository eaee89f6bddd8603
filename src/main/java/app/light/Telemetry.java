/*
 * A single-constant enum whose label and rbGains are both set from the one constructor argument,
 * so LOADING reads "loading" for each.
 */
package app.light;

/** Status of the device calibration shown in the developer state lines. */
public enum Telemetry {
    LOADING("loading");

    public final String label;
    /** What the status says about the red/blue gains of the calibration. */
    public final String rbGains;

    Telemetry(String label) {
        this.label = label;
        this.rbGains = label;
    }
}
