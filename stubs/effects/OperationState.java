// Stands in for SpecialEffectsController.Operation.State.applyState(view, container): 0 REMOVED,
// 1 VISIBLE, 2 GONE, 3 INVISIBLE.
package effects;

import android.view.View;
import android.view.ViewGroup;

public final class OperationState {
    private OperationState() {
    }

    public static void applyEffect(int state, View view, ViewGroup container) {
        switch (state) {
            case 0:
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                break;
            case 1:
                if (view.getParent() == null && container != null) {
                    container.addView(view);
                }
                view.setVisibility(View.VISIBLE);
                break;
            case 2:
                view.setVisibility(View.GONE);
                break;
            // Any int other than 0, 1 and 2 lands here as INVISIBLE, while the library's State
            // enum has only these four values.
            default:
                view.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
