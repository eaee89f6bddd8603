/*
 * Turns a fragment's root View into a FragmentLanguagePickerBinding, packaged as a Kotlin function
 * reference so it can be passed wherever a one-argument function is expected. invoke looks up
 * seven child views by id in a fixed order. It stops at the first one that is missing and reports
 * that view's resource name in a NullPointerException. The title, container and hint are only
 * checked for presence; the root, apply button, close button, picker and safe-area view are passed
 * to the binding.
 */
package app.ui;

import io.lightray.garnevel.R;

import android.view.View;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.FragmentLanguagePickerBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LanguagePickerBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance, built once when the class is initialized.
     */
    public static final LanguagePickerBindingFactory BINDER;

    static {
        // Arity 1 matches Function1. The owner, name and signature describe the bind method this
        // reference stands for and are only metadata for FunctionReferenceImpl.
        BINDER = new LanguagePickerBindingFactory(1, FragmentLanguagePickerBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentLanguagePickerBinding;", 0);
    }

    public LanguagePickerBindingFactory(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object p0) {
        final View view = (View) p0;
        // id of the first required view that is missing, reported in the exception
        int n = R.id.languageApplyButton;
        // n is moved to the next id before each lookup, so on failure it names the first missing
        // view: with both buttons found but no title, n is R.id.languageTitle.
        final TextView viewById = (TextView) ViewBindings.findChildViewById(view, R.id.languageApplyButton);
        if (viewById != null) {
            n = R.id.languageCloseButton;
            final ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.languageCloseButton);
            if (imageButton != null) {
                n = R.id.languageTitle;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.languageTitle) != null) {
                    n = R.id.languagePicker;
                    final NumberPicker numberPicker = (NumberPicker) ViewBindings.findChildViewById(view, R.id.languagePicker);
                    if (numberPicker != null) {
                        n = R.id.languageContainer;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.languageContainer) != null) {
                            n = R.id.languageHint;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.languageHint) != null) {
                                n = R.id.safeArea;
                                final View viewById5 = ViewBindings.findChildViewById(view, R.id.safeArea);
                                if (viewById5 != null) {
                                    // The root is cast to ConstraintLayout, so a root of any other
                                    // type fails with ClassCastException even when every child
                                    // exists.
                                    return new FragmentLanguagePickerBinding((ConstraintLayout) view, viewById, imageButton, numberPicker, viewById5);
                                }
                            }
                        }
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
