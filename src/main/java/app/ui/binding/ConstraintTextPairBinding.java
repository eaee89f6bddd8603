/*
 * Holds a ConstraintLayout root with an action TextView and a second TextView, and returns the
 * root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextPairBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView actionText;
    public final TextView textView;

    /**
     * actionText comes before textView, and both are TextViews, so a swap still compiles.
     */
    public ConstraintTextPairBinding(ConstraintLayout rootView, TextView actionText, TextView textView) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
