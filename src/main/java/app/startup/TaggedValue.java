/*
 * Pairs a looked-up string with its StoredStatus.
 */
package app.startup;

/** A value read from the calibration database (null unless FOUND) with the lookup's outcome. */
public final class TaggedValue {
    public final String value;
    public final String key;
    public final StoredStatus status;

    public TaggedValue(String value, StoredStatus status) {
        this.value = value;
        // key holds the same reference as value, not the model key the lookup used.
        this.key = value;
        this.status = status;
    }
}
