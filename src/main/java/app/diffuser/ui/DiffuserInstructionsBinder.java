/*
 * Creates a DiffuserInstructionsBinding from the instructions layout root by locating the close
 * button, pager, next button, tab strip and safe area by ID. The shared BINDER is a one-argument
 * function object, so it can be passed wherever a View-to-binding function is needed. Any missing
 * child stops the search, and the thrown exception names it.
 */
package app.diffuser.ui;

import io.lightray.garnevel.R;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding.DiffuserInstructionsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class DiffuserInstructionsBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches invoke; the remaining arguments are metadata that invoke does not read.
     */
    public static final DiffuserInstructionsBinder BINDER = new DiffuserInstructionsBinder(1, DiffuserInstructionsBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentDiffuserInstructionsBinding;", 0);

    public DiffuserInstructionsBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i is updated before each lookup, so a failure reports the ID being searched. For
        // example, a layout lacking pagerTabs fails naming pagerTabs.
        int i = R.id.closeButton;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.closeButton);
        if (imageButton != null) {
            i = R.id.diffuserPager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.diffuserPager);
            if (viewPager2 != null) {
                // The root is cast before nextButton is searched, so a non-ConstraintLayout root
                // throws ClassCastException here rather than the missing-view error, even if later
                // children are absent.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.nextButton;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.nextButton);
                if (textView != null) {
                    i = R.id.pagerTabs;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.pagerTabs);
                    if (tabLayout != null) {
                        i = R.id.safeArea;
                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.safeArea);
                        if (findChildViewById != null) {
                            return new DiffuserInstructionsBinding(constraintLayout, imageButton, viewPager2, textView, tabLayout, findChildViewById);
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup, with i holding the failing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
