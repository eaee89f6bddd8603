/*
 * Holds the diffuser-required screen's three controls and safe area, each found before
 * construction. getRoot returns the enclosing ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_diffuser_required: back (first), guide (second), get a diffuser (third). */
public final class DiffuserRequiredBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton firstButton;
    public final TextView thirdButton;
    public final LinearLayout secondButton;
    public final View safeArea;

    /**
     * Parameters run first, third, second. The third and second buttons differ in type (TextView,
     * LinearLayout), so passing them in screen order fails to compile instead of swapping them.
     */
    public DiffuserRequiredBinding(ConstraintLayout rootView, ImageButton firstButton, TextView thirdButton, LinearLayout secondButton, View safeArea) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.thirdButton = thirdButton;
        this.secondButton = secondButton;
        this.safeArea = safeArea;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
