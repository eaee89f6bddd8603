// Stands in for androidx.navigation.ActionOnlyNavDirections under another renamed name (see m0.a_2).
package m0;

public final class ActionOnlyDirections extends a_2 {
    public ActionOnlyDirections(int actionId) {
        super(actionId);
    }
}
