/*
 * Keeps one process-wide decimal count in a public static field that any code may read or change;
 * it starts at 1.
 */
package app.ui.feature;

/** How readings are written out: the number of decimals of a reading. */
public final class Formatting {
    public static int precision = 1;

    private Formatting() {
    }
}
