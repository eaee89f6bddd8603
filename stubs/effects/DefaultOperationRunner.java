// Stands in for androidx.fragment's DefaultSpecialEffectsController: applies an operation's final state to
// its fragment's view.
package effects;

import android.view.ViewGroup;

public class DefaultOperationRunner implements OperationRunner {
    public final ViewGroup container;

    public DefaultOperationRunner(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void apply(e0.s0_2 operation) {
        if (operation.fragment.rootView != null) {
            OperationState.applyEffect(operation.effect, operation.fragment.rootView, container);
        }
    }
}
