/*
 * NO_FOLD_DEVICE covers windows without a fold; the other two say whether it is open or shut.
 */
package app.garnevel;

/** The window's fold state (FoldStateJob). */
public enum FoldState {
    NO_FOLD_DEVICE,
    FOLD_OPEN,
    FOLD_CLOSED
}
