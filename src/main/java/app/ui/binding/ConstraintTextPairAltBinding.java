/*
 * Holds a ConstraintLayout root with a title TextView and a second TextView, and returns the root
 * from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextPairAltBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView titleTextView;
    public final TextView textView;

    /**
     * Both text arguments are TextViews, so only their position keeps them apart.
     */
    public ConstraintTextPairAltBinding(ConstraintLayout rootView, TextView titleTextView, TextView textView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
