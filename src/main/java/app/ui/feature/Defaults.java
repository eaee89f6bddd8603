/*
 * Holds one shared integer constant equal to zero.
 */
package app.ui.feature;

public abstract class Defaults {
    public static final int DEFAULT_INT = 0;
}
