// Stands in for a fragment's child FragmentManager as its restore lambda reads it (stateController.restoreState).
package fragment;

import android.os.Bundle;

public final class FragmentManagerHolder {
    public final StateController stateController = new StateController();

    public static final class StateController {
        public Bundle restoredState;

        /**
         * This only records the bundle and restores no child fragments, unlike a real child
         * FragmentManager.
         */
        public void restoreState(Bundle state) {
            restoredState = state;
        }
    }
}
