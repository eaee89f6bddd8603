/*
 * Keeps the current fold state in one mutable static field, starting at FoldState.NO_FOLD_DEVICE.
 */
package app.garnevel;

public abstract class FoldStateHolder {
    public static FoldState foldState = FoldState.NO_FOLD_DEVICE;
}
