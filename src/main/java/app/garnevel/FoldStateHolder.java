package app.garnevel;

public abstract class FoldStateHolder {
    /**
     * Process-wide fold state; starts as NO_FOLD_DEVICE until reassigned.
     */
    public static FoldDeviceType foldDevice = FoldDeviceType.NO_FOLD_DEVICE;
}
