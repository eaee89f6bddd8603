// Stands in for androidx.navigation.ActionOnlyNavDirections (final, so re-stated) under a renamed name.
package m0;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public class a_2 implements NavDirections {
    public final int actionId;

    public a_2(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof a_2 && actionId == ((a_2) other).actionId);
    }

    @Override
    public int hashCode() {
        return 31 + actionId;
    }

    @Override
    public String toString() {
        return "ActionOnlyNavDirections(actionId=" + actionId + ")";
    }
}
