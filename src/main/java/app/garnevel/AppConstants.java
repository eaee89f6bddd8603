/*
 * Holds one int constant, defaultValue, which is set to 0 in a static block.
 */
package app.garnevel;

public abstract class AppConstants {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
