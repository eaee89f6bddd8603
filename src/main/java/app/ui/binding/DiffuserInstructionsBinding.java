/*
 * Holds the diffuser instructions screen's views as fields, each found before construction, so
 * screen code reaches them without lookups. getRoot returns the ConstraintLayout that contains
 * them all.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Binding of fragment_diffuser_instructions. */
public final class DiffuserInstructionsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton backButton;
    public final ViewPager2 viewPager;
    public final ViewPager2 pager;
    public final TextView nextButton;
    public final TabLayout tabLayout;
    public final View safeArea;

    public DiffuserInstructionsBinding(ConstraintLayout rootView, ImageButton backButton, ViewPager2 viewPager, TextView nextButton, TabLayout tabLayout, View safeArea) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.viewPager = viewPager;
        // pager is the same ViewPager2 object as viewPager, so an adapter or page set through
        // either name acts on the one pager.
        this.pager = viewPager;
        this.nextButton = nextButton;
        this.tabLayout = tabLayout;
        this.safeArea = safeArea;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
