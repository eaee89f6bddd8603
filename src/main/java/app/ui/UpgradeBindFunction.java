/*
 * Binds the upgrade screen's inflated layout into a FragmentUpgradeBinding, exposed as a Kotlin
 * function object through BINDER. Each required child is looked up by ID in turn; the three plan
 * rows are wrapped in TabsBinding, and once every lookup succeeds the binding is built with the
 * root cast to ConstraintLayout. The first missing view stops the chain and raises a
 * NullPointerException naming that view's resource.
 */
package app.ui;

import io.lightray.garnevel.R;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.FragmentUpgradeBinding;
import app.ui.binding.TabsBinding;

import com.google.android.material.tabs.TabLayout;

public final class UpgradeBindFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance with arity 1, so callers can pass it wherever a one-argument bind function
     * is expected.
     */
    public static final UpgradeBindFunction BINDER = new UpgradeBindFunction(1, FragmentUpgradeBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentUpgradeBinding;", 0);

    public UpgradeBindFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i2 always holds the ID being looked up, so the exception at the end names the view that
        // was missing.
        int i2 = R.id.lifetimeRow;
        View viewG = ViewBindings.findChildViewById(view, R.id.lifetimeRow);
        // Lookups nest so that each one runs only after the previous view was found.
        if (viewG != null) {
            // Each plan row's view is bound as its own TabsBinding and passed to the constructor
            // in lifetime, monthly, yearly order.
            TabsBinding tabsBindingA = TabsBinding.bindTabs(viewG);

            i2 = R.id.monthlyRow;
            View viewG2 = ViewBindings.findChildViewById(view, R.id.monthlyRow);
            if (viewG2 != null) {
                TabsBinding tabsBindingA2 = TabsBinding.bindTabs(viewG2);

                i2 = R.id.yearlyRow;
                View viewG3 = ViewBindings.findChildViewById(view, R.id.yearlyRow);
                if (viewG3 != null) {
                    TabsBinding tabsBindingA3 = TabsBinding.bindTabs(viewG3);

                    i2 = R.id.upgradeTitle;
                    // Title, subtitle, note and scroll view must all be present for binding to
                    // succeed.
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.upgradeTitle);
                    if (textView != null) {
                        i2 = R.id.closeButton;
                        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.closeButton);
                        if (imageButton != null) {
                            i2 = R.id.upgradeSubtitle;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.upgradeSubtitle);
                            if (textView2 != null) {
                                i2 = R.id.pagerTabs;
                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.pagerTabs);
                                if (tabLayout != null) {
                                    i2 = R.id.continueButton;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.continueButton);
                                    if (textView3 != null) {
                                        i2 = R.id.pager;
                                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pager);
                                        if (viewPager2 != null) {
                                            i2 = R.id.restoreButton;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.restoreButton);
                                            if (textView4 != null) {
                                                i2 = R.id.safeArea;
                                                // safeArea is a plain View, so it is taken without a
                                                // cast.
                                                View viewG4 = ViewBindings.findChildViewById(view, R.id.safeArea);
                                                if (viewG4 != null) {
                                                    i2 = R.id.saveOnYearlyLabel;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.saveOnYearlyLabel);
                                                    if (textView5 != null) {
                                                        i2 = R.id.upgradeNote;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.upgradeNote);
                                                        if (textView6 != null) {
                                                            i2 = R.id.termsButton;
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.termsButton);
                                                            if (textView7 != null) {
                                                                i2 = R.id.upgradeScroll;
                                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.upgradeScroll);
                                                                if (scrollView != null)
                                                                    return new FragmentUpgradeBinding((ConstraintLayout) view, tabsBindingA, tabsBindingA2, tabsBindingA3, imageButton, tabLayout, textView3, viewPager2, textView4, viewG4, textView5, textView7);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example a layout without pagerTabs reports
        // that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
