// Stands in for androidx.fragment's SpecialEffectsController.Operation: the fragment (its root view) and
// the final state to apply (effect).
package e0;

import android.view.View;

public class s0_2 {
    public final Holder fragment;
    public final int effect;

    public s0_2(View rootView, int effect) {
        this.fragment = new Holder(rootView);
        this.effect = effect;
    }

    public static final class Holder {
        public final View rootView;

        Holder(View rootView) {
            this.rootView = rootView;
        }
    }
}
