/*
 * Each purchase state carries the fixed text sent as its value, so renaming a constant leaves the
 * sent text unchanged.
 */
package app.billing;

/**
 * Purchase status as reported to analytics ("Purchase Status").
 */
public enum ProStatus {
    NONE("None"),
    IAP("IAP"),
    PRO("Pro"),
    PRO_LIFETIME("Pro Lifetime");

    public final String displayName;

    ProStatus(String displayName) {
        this.displayName = displayName;
    }
}
