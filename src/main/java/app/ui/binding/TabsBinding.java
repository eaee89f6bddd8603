/*
 * Wraps one row layout whose four child views change type from layout to layout. It stores them in
 * generic View fields and records in variant which of six constructors built it. Two static bind
 * methods look up required children by ID and throw on the first one missing. The typed getters
 * cast the generic fields back, so each getter works only for the variants whose constructor
 * stored a matching type.
 */
package app.ui.binding;

import io.lightray.garnevel.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TabsBinding implements ViewBinding {
    public final View badgeView;
    public final View contentView;
    public final View dividerView;
    public final TextView labelView;
    public final ConstraintLayout rootView;
    // Identifies which constructor built this binding.
    public final int variant;

    /**
     * Overload resolution picks the constructor from the static types of the arguments. Two
     * ImageViews followed by a TextView and a View select variant 4, the form bindCompact uses.
     */
    public TabsBinding(ConstraintLayout rootView, ImageView dividerView, ImageView contentView, TextView labelView, View badgeView) {
        this.variant = 4;
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.contentView = contentView;
        this.labelView = labelView;
        this.badgeView = badgeView;
    }

    /**
     * Four TextViews select variant 3. dividerView then holds a TextView, so getIcon on this
     * variant throws ClassCastException.
     */
    public TabsBinding(ConstraintLayout rootView, TextView labelView, TextView contentView, TextView badgeView, TextView dividerView) {
        this.variant = 3;
        this.rootView = rootView;
        this.labelView = labelView;
        this.contentView = contentView;
        this.badgeView = badgeView;
        this.dividerView = dividerView;
    }

    /**
     * Variant 2 is built by bindTabs: labelView is the price text, contentView the subtitle,
     * dividerView the check image and badgeView the selection view.
     */
    public TabsBinding(ConstraintLayout rootView, TextView labelView, TextView contentView, ImageView dividerView, View badgeView) {
        this.variant = 2;
        this.rootView = rootView;
        this.labelView = labelView;
        this.contentView = contentView;
        this.dividerView = dividerView;
        this.badgeView = badgeView;
    }

    /**
     * Variant 5 is the only form whose contentView is a TabLayout, so getTabs succeeds only here.
     */
    public TabsBinding(ConstraintLayout rootView, ImageView dividerView, TextView labelView, TabLayout contentView, View badgeView) {
        this.variant = 5;
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.labelView = labelView;
        this.contentView = contentView;
        this.badgeView = badgeView;
    }

    /**
     * Variant 0 takes labelView first, then an ImageView divider, then TextViews for content and
     * badge.
     */
    public TabsBinding(ConstraintLayout rootView, TextView labelView, ImageView dividerView, TextView contentView, TextView badgeView) {
        this.variant = 0;
        this.rootView = rootView;
        this.labelView = labelView;
        this.dividerView = dividerView;
        this.contentView = contentView;
        this.badgeView = badgeView;
    }

    /**
     * Variant 1 stores a ConstraintLayout as badgeView, and getBadge returns it as a plain View.
     */
    public TabsBinding(ConstraintLayout rootView, ImageView dividerView, ConstraintLayout badgeView, TextView labelView, TextView contentView) {
        this.variant = 1;
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.badgeView = badgeView;
        this.labelView = labelView;
        this.contentView = contentView;
    }

    /**
     * Checks rowIcon, rowArrow, rowTitle and rowBadge in that order, with id moved ahead of each
     * lookup, so the exception names the first one absent. If rowIcon and rowArrow exist but
     * rowTitle does not, the message ends with rowTitle's resource name.
     */
    public static TabsBinding bindCompact(View view) {
        int id = R.id.rowIcon;
        ImageView dividerView = (ImageView) ViewBindings.findChildViewById(view, R.id.rowIcon);
        if (dividerView != null) {
            id = R.id.rowArrow;
            // rowArrow is stored in contentView, so getSubtitle on a binding from this method
            // throws ClassCastException.
            ImageView contentView = (ImageView) ViewBindings.findChildViewById(view, R.id.rowArrow);
            if (contentView != null) {
                id = R.id.rowTitle;
                TextView labelView = (TextView) ViewBindings.findChildViewById(view, R.id.rowTitle);
                if (labelView != null) {
                    id = R.id.rowBadge;
                    View badgeView = ViewBindings.findChildViewById(view, R.id.rowBadge);
                    if (badgeView != null) {
                        return new TabsBinding((ConstraintLayout) view, dividerView, contentView, labelView, badgeView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Follows the same pattern over planPrice, rowTitle, planCheck and planSelection. Here
     * rowTitle goes to contentView, whereas bindCompact puts it in labelView.
     */
    public static TabsBinding bindTabs(View view) {
        int id = R.id.planPrice;
        TextView labelView = (TextView) ViewBindings.findChildViewById(view, R.id.planPrice);
        if (labelView != null) {
            id = R.id.rowTitle;
            TextView contentView = (TextView) ViewBindings.findChildViewById(view, R.id.rowTitle);
            if (contentView != null) {
                id = R.id.planCheck;
                ImageView dividerView = (ImageView) ViewBindings.findChildViewById(view, R.id.planCheck);
                if (dividerView != null) {
                    id = R.id.planSelection;
                    View badgeView = ViewBindings.findChildViewById(view, R.id.planSelection);
                    if (badgeView != null) {
                        return new TabsBinding((ConstraintLayout) view, labelView, contentView, dividerView, badgeView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The row's icon (rowIcon), title (rowTitle), badge (rowBadge) and, in variant 5, its tabs. */
    public final ImageView getIcon() {
        // The cast succeeds for variants 0, 1, 2, 4 and 5, which store an ImageView. Variant 3
        // stores a TextView, and the cast throws.
        return (ImageView) dividerView;
    }

    public final TextView getTitle() {
        // On a bindTabs binding this is the planPrice view, the same object getPrice returns.
        return labelView;
    }

    public final View getBadge() {
        return badgeView;
    }

    public final TabLayout getTabs() {
        // Every variant but 5 throws ClassCastException here, because its contentView is a
        // TextView or an ImageView.
        return (TabLayout) contentView;
    }

    /** The upgrade plan rows (bindTabs): price and subtitle. */
    public final TextView getPrice() {
        return labelView;
    }

    public final TextView getSubtitle() {
        // Works for variants 0 to 3. Variant 4 holds an ImageView and variant 5 a TabLayout,
        // neither of which is a TextView, so the cast throws.
        return (TextView) contentView;
    }

    @Override
    public final View getRoot() {
        // Every case returns the same rootView, so the result does not depend on variant.
        switch (this.variant) {
            case 1:
                return rootView;
            case 2:
                return rootView;
            case 3:
                return rootView;
            case 4:
                return rootView;
            case 5:
                return rootView;
            default:
                return rootView;
        }
    }
}
