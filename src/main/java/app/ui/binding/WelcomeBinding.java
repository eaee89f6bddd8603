/*
 * Holds the welcome screen's views as fields: the title, the two action buttons and the safe area.
 * getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_welcome: title, accept (primary) and terms (secondary) buttons, safe area.
 */
public final class WelcomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView primaryButton;
    public final TextView titleText;
    public final View safeArea;
    public final TextView secondaryButton;

    /**
     * primaryButton, titleText and secondaryButton are all TextViews, so the compiler does not
     * check their argument order.
     */
    public WelcomeBinding(ConstraintLayout rootView, TextView primaryButton, TextView titleText, View safeArea, TextView secondaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.safeArea = safeArea;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
