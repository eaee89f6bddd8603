/*
 * Turns an inflated alert-screen layout into an ImageItemBinding by looking up each required child
 * view by id under the root passed to invoke. The shared bindFunction instance works as a
 * one-argument function from View to binding, so it can be handed to code that expects a
 * Function1. Lookups run in a fixed order and stop at the first view that is not found. That case
 * ends in a NullPointerException naming the resource of that view.
 */
package app.ui;

import io.lightray.garnevel.R;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ImageItemBinding;

public final class AlertScreenBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; the arity of 1 matches invoke, which takes exactly one View.
     */
    public static final AlertScreenBindingFunction bindFunction = new AlertScreenBindingFunction(1, ImageItemBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentAlertScreenBinding;", 0);

    public AlertScreenBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        // A non-View argument fails with ClassCastException here, before any lookup.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Each step stores the id it is about to look up in i2 before the lookup, so the throw at
        // the end reports the first absent view. Example: if alertTitle and alertFooter are found
        // but alertIcon is not, i2 still holds R.id.alertIcon when control falls out of the nested
        // ifs.
        int i2 = R.id.alertTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.alertTitle);
        if (textView != null) {
            i2 = R.id.alertFooter;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.alertFooter);
            if (textView2 != null) {
                i2 = R.id.alertIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.alertIcon);
                if (imageView != null) {
                    i2 = R.id.alertScroll;
                    // The ScrollView must be present, but it is only checked and is not passed to
                    // the binding.
                    if (((ScrollView) ViewBindings.findChildViewById(view, R.id.alertScroll)) != null) {
                        i2 = R.id.alertSubtitle;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.alertSubtitle);
                        if (textView3 != null) {
                            i2 = R.id.alertBody;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.alertBody);
                            if (textView4 != null) {
                                i2 = R.id.closeButton;
                                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.closeButton);
                                if (imageButton != null) {
                                    i2 = R.id.safeArea;
                                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.safeArea);
                                    if (findChildViewById != null) {
                                        // The root itself is cast to ConstraintLayout, so a root
                                        // of another type fails here with ClassCastException even
                                        // when every child was found.
                                        return new ImageItemBinding((ConstraintLayout) view, textView, textView2, imageView, textView3, textView4, imageButton, findChildViewById);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        i = i2;
        // getResourceName turns the recorded id into its package-qualified resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
