/*
 * Turns an inflated root view into a UserCalibrationReferenceBinding by finding each required
 * child by resource id, and stops with an exception naming the first one that is absent. BINDER is
 * a single shared instance exposed as a one-argument Kotlin function reference, so it can be
 * passed wherever a View-to-binding function is expected. invoke checks the children in a fixed
 * nested order and records the id of the lookup in progress so the failure can report it.
 */
package app.calibration.ui;

import io.lightray.garnevel.R;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.TabsBinding;
import app.ui.binding.UserCalibrationReferenceBinding;

import androidx.viewbinding.ViewBindings;

public final class ReferenceBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner class, function name and JVM signature passed to FunctionReferenceImpl
     * describe the referenced function for reflection and toString, and the final 0 is the flags
     * value.
     */
    public static final ReferenceBindingFunction BINDER = new ReferenceBindingFunction(1, UserCalibrationReferenceBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentUserCalibrationReferenceBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails this cast with ClassCastException before the null check runs.
        View view = (View) obj;
        // A null argument throws here, and the exception names the parameter p0.
        Intrinsics.checkNotNullParameter(view, "p0");
        // i is updated before every lookup, so when one fails the throw at the end reports that
        // id. If closeButton and developerItem exist but helpButton does not, i is R.id.helpButton
        // and the message names helpButton.
        int i = R.id.closeButton;
        // findChildViewById searches the root's descendants and returns null when no view has the
        // id. A view that has the id but is of another type fails the cast instead.
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.closeButton);
        if (imageButton != null) {
            i = R.id.developerItem;
            View findChildViewById = ViewBindings.findChildViewById(view, R.id.developerItem);
            if (findChildViewById != null) {
                // Each included container gets its own nested TabsBinding, built from the view
                // just found, before the next lookup starts.
                TabsBinding bindCompact = TabsBinding.bindCompact(findChildViewById);
                i = R.id.helpButton;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.helpButton);
                if (textView != null) {
                    i = R.id.rowIcon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.rowIcon);
                    if (imageView != null) {
                        i = R.id.calibrationItem;
                        View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.calibrationItem);
                        if (findChildViewById2 != null) {
                            // Built the same way for calibrationItem and then referenceItem, so
                            // the constructor receives three nested bindings in the order
                            // developer, calibration, reference.
                            TabsBinding bindCompact2 = TabsBinding.bindCompact(findChildViewById2);
                            i = R.id.referenceItem;
                            View findChildViewById3 = ViewBindings.findChildViewById(view, R.id.referenceItem);
                            if (findChildViewById3 != null) {
                                TabsBinding bindCompact3 = TabsBinding.bindCompact(findChildViewById3);
                                i = R.id.safeArea;
                                // safeArea is passed to the binding as a plain View, so any view
                                // type is accepted for it.
                                View findChildViewById4 = ViewBindings.findChildViewById(view, R.id.safeArea);
                                if (findChildViewById4 != null) {
                                    i = R.id.scrollView;
                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
                                    if (scrollView != null) {
                                        i = R.id.summaryText;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.summaryText);
                                        if (textView2 != null) {
                                            i = R.id.rowContent;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rowContent);
                                            if (constraintLayout != null) {
                                                i = R.id.rowTitle;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.rowTitle);
                                                if (textView3 != null) {
                                                    i = R.id.titleText;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
                                                    if (textView4 != null) {
                                                        i = R.id.rowBadge;
                                                        // This is the last of thirteen required lookups; a
                                                        // binding is built only when all of them succeed.
                                                        View guideline = ViewBindings.findChildViewById(view, R.id.rowBadge);
                                                        if (guideline != null) {
                                                            // The root is cast to ConstraintLayout, so a root of
                                                            // any other type throws ClassCastException here even
                                                            // after every child was found.
                                                            return new UserCalibrationReferenceBinding((ConstraintLayout) view, imageButton, bindCompact, textView, bindCompact2, bindCompact3, findChildViewById4, textView4, constraintLayout);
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
        // Every failed check falls through the nesting to this line; getResourceName turns the
        // recorded id into its resource name, so the message names the view rather than a raw
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes its arguments straight to FunctionReferenceImpl.
     */
    public ReferenceBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
