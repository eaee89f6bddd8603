/*
 * Holds the upgrade screen's views: three plan rows as nested TabsBinding objects, plus the
 * buttons, pager, tab strip and labels. bind is the way in from a view: it runs
 * UpgradeBindFunction.BINDER on that view and returns the result as this type. getRoot then gives
 * the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.UpgradeBindFunction;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_upgrade; UpgradeBindFunction looks the views up. The plan rows are
 * TabsBinding includes (labelView the price, contentView the subtitle).
 */
public final class FragmentUpgradeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TabsBinding lifetimeRow;
    public final TabsBinding monthlyRow;
    public final TabsBinding yearlyRow;
    public final ImageButton backButton;
    public final TabLayout tabLayout;
    public final TextView continueButton;
    public final ViewPager2 pager;
    public final TextView restoreButton;
    public final View safeArea;
    public final TextView saveOnYearlyLabel;
    public final TextView termsButton;

    /**
     * The three TabsBinding rows share one type, and so do the four TextViews (continue, restore,
     * save label, terms). A swap within either group still compiles, so keep each argument in its
     * position.
     */
    public FragmentUpgradeBinding(ConstraintLayout rootView, TabsBinding lifetimeRow, TabsBinding monthlyRow, TabsBinding yearlyRow, ImageButton backButton, TabLayout tabLayout, TextView continueButton, ViewPager2 pager, TextView restoreButton, View safeArea, TextView saveOnYearlyLabel, TextView termsButton) {
        this.rootView = rootView;
        this.lifetimeRow = lifetimeRow;
        this.monthlyRow = monthlyRow;
        this.yearlyRow = yearlyRow;
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.continueButton = continueButton;
        this.pager = pager;
        this.restoreButton = restoreButton;
        this.safeArea = safeArea;
        this.saveOnYearlyLabel = saveOnYearlyLabel;
        this.termsButton = termsButton;
    }

    public static FragmentUpgradeBinding bind(View view) {
        // The function's result is cast, so if BINDER returns any other type this throws
        // ClassCastException instead of returning a wrong binding.
        return (FragmentUpgradeBinding) UpgradeBindFunction.BINDER.invoke(view);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
