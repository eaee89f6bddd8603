// Stands in for androidx.navigation.NavDirections under its shortened name (a = getActionId, b = getArguments).
package m0;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public interface G_2 extends NavDirections {
    int a();

    Bundle b();

    @Override
    default int getActionId() {
        return a();
    }

    @Override
    default Bundle getArguments() {
        return b();
    }
}
