/*
 * One binding type serves two row layouts. Each constructor stores the views its layout has and
 * sets the other layout's fields to null, so code must read only the fields of the variant it
 * built. Both constructors set iconView and titleView, which makes getIcon and getTitle work for
 * either layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

/**
 * Row with an icon and a title, in two layouts: the store's light-source group
 * (item_settings_calibration_row, variant 0: content, summary and the items container) and the
 * settings calibration row (variant 1: hint icon, switch and badge).
 */
public final class SettingsCalibrationRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconView;
    public final TextView titleView;
    public final ConstraintLayout contentLayout;
    public final LinearLayout itemsContainer;
    public final TextView summaryView;
    public final ImageView hintIcon;
    public final SwitchMaterial calibrationSwitch;
    public final View badgeView;
    public final int variant;

    /**
     * The two overloads differ in the third parameter's type: a ConstraintLayout selects this one
     * and an ImageView selects the next. A bare null in that position is ambiguous and does not
     * compile.
     */
    public SettingsCalibrationRowBinding(ConstraintLayout rootView, ImageView iconView, ConstraintLayout contentLayout, LinearLayout itemsContainer, TextView summaryView, TextView titleView, int variant) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.itemsContainer = itemsContainer;
        this.summaryView = summaryView;
        this.titleView = titleView;
        // hintIcon, the switch and the badge belong only to the calibration row, so they stay null
        // here.
        this.hintIcon = null;
        this.calibrationSwitch = null;
        this.badgeView = null;
        // variant is stored as given and is not derived from the constructor that ran, so callers
        // must pass the value that matches it.
        this.variant = variant;
    }

    public SettingsCalibrationRowBinding(ConstraintLayout rootView, ImageView iconView, ImageView hintIcon, SwitchMaterial calibrationSwitch, TextView titleView, View badgeView, int variant) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.hintIcon = hintIcon;
        this.calibrationSwitch = calibrationSwitch;
        this.titleView = titleView;
        this.badgeView = badgeView;
        // The group layout's content, items and summary fields stay null for this variant.
        this.contentLayout = null;
        this.itemsContainer = null;
        this.summaryView = null;
        this.variant = variant;
    }

    public final ImageView getIcon() {
        return iconView;
    }

    public final TextView getTitle() {
        return titleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
