/*
 * Holds the calibration reference screen's views. Its three rows arrive as TabsBinding objects,
 * and the constructor wraps each in a Row that keeps only the root, icon and title. getRoot
 * returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_user_calibration_reference. Its three rows share one item layout, bound by
 * TabsBinding.bindCompact (icon and title). The developer row is also the one the developer-mode
 * toggle shows and hides (tabs).
 */
public final class UserCalibrationReferenceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton backButton;
    public final Row developerItem;
    public final Row tabs;
    public final TextView helpButton;
    public final Row calibrationItem;
    public final Row referenceItem;
    public final View safeArea;
    public final TextView titleText;
    public final View startButton;

    public UserCalibrationReferenceBinding(ConstraintLayout rootView, ImageButton backButton, TabsBinding developerItem, TextView helpButton, TabsBinding calibrationItem, TabsBinding referenceItem, View safeArea, TextView titleText, View startButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.developerItem = new Row(developerItem);
        // tabs is the developer Row object itself, not a second Row, so hiding or showing it
        // through either name acts on the same row.
        this.tabs = this.developerItem;
        this.helpButton = helpButton;
        this.calibrationItem = new Row(calibrationItem);
        this.referenceItem = new Row(referenceItem);
        this.safeArea = safeArea;
        this.titleText = titleText;
        this.startButton = startButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** One row: its root, icon and title. */
    public static final class Row {
        public final ConstraintLayout rootView;
        public final View iconView;
        public final TextView titleText;

        /**
         * The constructor is package-private, so Rows are built only inside app.ui.binding. Each
         * Row copies the row's view references once, at construction.
         */
        Row(TabsBinding row) {
            this.rootView = row.rootView;
            // The icon comes from TabsBinding's dividerView and the title from its labelView.
            this.iconView = row.dividerView;
            this.titleText = row.labelView;
        }
    }
}
