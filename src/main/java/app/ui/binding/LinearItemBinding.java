/*
 * Holds a list item's views under a ConstraintLayout root: title and subtitle texts, an action
 * button, a content row, a divider and four label TextViews. The constructor stores them and
 * callers read them through public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearItemBinding implements ViewBinding {
    public final ImageButton actionButton;
    public final LinearLayout contentRow;
    public final View dividerView;
    public final TextView labelFour;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Six of the ten parameters are TextViews, and labelOne through labelFour must be the seventh
     * to tenth arguments in that order. A reordering still compiles and puts each text in the
     * wrong field.
     */
    public LinearItemBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText, ImageButton actionButton, LinearLayout contentRow, View dividerView, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.contentRow = contentRow;
        this.dividerView = dividerView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
