/*
 * Tells apart a found profile, an absent one and a failed lookup, as fetchCalibration sets them.
 */
package app.startup;

/** Outcome of a calibration database lookup. */
public enum StoredStatus {
    FOUND, NOT_FOUND, FAILED
}
