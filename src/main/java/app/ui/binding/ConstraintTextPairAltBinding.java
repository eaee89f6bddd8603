package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBinding;

/**
 * Same shape as ConstraintTextPairBinding: a constraint root with title and subtitle text views,
 * set once.
 */
public final class ConstraintTextPairAltBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    public ConstraintTextPairAltBinding(ConstraintLayout rootView, TextView subtitleText, TextView titleText) {
        this.rootView = rootView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
