/*
 * Holds the diffuser selection screen's four options and safe area as fields, each found before
 * construction. getRoot returns the ConstraintLayout, which is passed last.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_diffuser_selection: guide (one), paper (two), accessory (three), back (four). */
public final class DiffuserSelectionBinding implements ViewBinding {
    public final View safeArea;
    public final ImageButton optionFourButton;
    public final LinearLayout optionOneButton;
    public final TextView optionThreeButton;
    public final TextView optionTwoButton;
    public final ConstraintLayout rootView;

    /**
     * Arguments follow the field order, with the root last. optionThreeButton and optionTwoButton
     * are both TextViews, so swapping those two arguments still compiles and mixes up the paper
     * and accessory views.
     */
    public DiffuserSelectionBinding(View safeArea, ImageButton optionFourButton, LinearLayout optionOneButton, TextView optionThreeButton, TextView optionTwoButton, ConstraintLayout rootView) {
        this.safeArea = safeArea;
        this.optionFourButton = optionFourButton;
        this.optionOneButton = optionOneButton;
        this.optionThreeButton = optionThreeButton;
        this.optionTwoButton = optionTwoButton;
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
