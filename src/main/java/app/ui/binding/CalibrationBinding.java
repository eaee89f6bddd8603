/*
 * Binds the views of item_measurement_page by id once and exposes them as final fields. inflate is
 * the only way to create one. Several fields are second names for the same view, so code using
 * either name reaches that view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import io.lightray.garnevel.R;

/**
 * Binding of one measurement page (layout item_measurement_page). Some views are also held under
 * the second name the page's Java updaters read them by.
 */
public final class CalibrationBinding implements ViewBinding {
    /**
     * The inflated row, which is also what getRoot returns.
     */
    public final ConstraintLayout root;
    public final LinearLayout content;
    public final View headerLayout;
    public final ImageView icon;
    public final TextView titleLabel, subtitleLabel;
    public final TextView measurementValueLabel, valueText;
    public final TextView unitLabel, unitText;
    public final TextView hintText;
    public final View dliLayout;
    public final TextView hoursText, incrementButton, decrementButton;
    public final TabLayout dliTabs, tabLayout;
    public final TextView actionLabel, secondaryActionLabel;
    public final ConstraintLayout rangeLayout;
    public final View rangeDivider, minLayout, maxLayout;
    public final TextView minLabel, maxLabel;

    /**
     * Looks each view up once. findViewById returns null for an id the layout lacks, and nothing
     * here checks for that.
     */
    private CalibrationBinding(ConstraintLayout root) {
        this.root = root;
        this.content = root.findViewById(R.id.pageContent);
        this.headerLayout = root.findViewById(R.id.pageHeader);
        this.icon = root.findViewById(R.id.pageIcon);
        this.titleLabel = root.findViewById(R.id.pageTitle);
        this.subtitleLabel = root.findViewById(R.id.pageSubtitle);
        // Chained assignment: both fields hold the same TextView, so text set through valueText
        // shows in measurementValueLabel.
        this.measurementValueLabel = this.valueText = root.findViewById(R.id.pageValue);
        this.unitLabel = this.unitText = root.findViewById(R.id.pageUnit);
        this.hintText = root.findViewById(R.id.pageHint);
        this.dliLayout = root.findViewById(R.id.pageDli);
        this.hoursText = root.findViewById(R.id.pageHours);
        this.incrementButton = root.findViewById(R.id.pageIncrement);
        this.decrementButton = root.findViewById(R.id.pageDecrement);
        // dliTabs and tabLayout are the same TabLayout.
        this.dliTabs = this.tabLayout = root.findViewById(R.id.pageDliTabs);
        this.actionLabel = root.findViewById(R.id.pageAction);
        this.secondaryActionLabel = root.findViewById(R.id.pageSecondaryAction);
        this.rangeLayout = root.findViewById(R.id.pageRange);
        this.rangeDivider = root.findViewById(R.id.pageRangeDivider);
        this.minLayout = root.findViewById(R.id.pageMin);
        this.maxLayout = root.findViewById(R.id.pageMax);
        this.minLabel = root.findViewById(R.id.pageMinLabel);
        this.maxLabel = root.findViewById(R.id.pageMaxLabel);
    }

    public static CalibrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout params be resolved against it; attaching is left
        // to the step below.
        View view = inflater.inflate(R.layout.item_measurement_page, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(view);
        }
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new CalibrationBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout type itself, narrowing the ViewBinding return type, so
        // callers need no cast.
        return root;
    }
}
