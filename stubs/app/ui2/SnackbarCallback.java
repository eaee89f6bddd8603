// Stands in for the SnackbarManager.Callback a Material BaseTransientBottomBar hands to its manager (managerCallback), under a renamed name.
package app.ui2;

/**
 * Has no show() or dismiss(int), unlike SnackbarManager.Callback.
 */
public class SnackbarCallback {
    public final BaseSnackbar snackbar;

    public SnackbarCallback(BaseSnackbar snackbar) {
        this.snackbar = snackbar;
    }
}
