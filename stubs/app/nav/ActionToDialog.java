// Stands in for androidx.navigation.ActionOnlyNavDirections (final, so re-stated) under a renamed name.
package app.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ActionToDialog implements NavDirections {
    public final int actionId;

    public ActionToDialog(int actionId) {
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
        return this == other || (other instanceof ActionToDialog && actionId == ((ActionToDialog) other).actionId);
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
