// Stands in for androidx.navigation.ActionOnlyNavDirections under another renamed name (see m0.a_2).
package app.nav;

public final class ActionToDialog extends m0.a_2 {
    public ActionToDialog(int actionId) {
        super(actionId);
    }
}
