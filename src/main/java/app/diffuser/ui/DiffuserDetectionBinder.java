/*
 * Builds an ImageButtonItemBinding from an inflated diffuser-detection layout by finding nine
 * required children by ID. Eight of them, plus the root cast to ConstraintLayout, go into the
 * binding; titleText is checked for presence but not kept. The shared BINDER acts as a
 * one-argument View-to-binding function. At the first missing child the search stops, and the
 * exception names that child's resource.
 */
package app.diffuser.ui;

import io.lightray.garnevel.R;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ImageButtonItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class DiffuserDetectionBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared function object. Arity 1 matches invoke's single View; the remaining constructor
     * arguments are metadata for FunctionReferenceImpl that invoke does not use.
     */
    public static final DiffuserDetectionBinder BINDER = new DiffuserDetectionBinder(1, ImageButtonItemBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentDiffuserDetectionBinding;", 0);

    public DiffuserDetectionBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the ID about to be looked up, so whichever lookup fails first is named in
        // the exception at the end. For example, if doneButton and disableButton exist but
        // closeButton does not, the message names closeButton and no later child is searched.
        int i = R.id.doneButton;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.doneButton);
        if (textView != null) {
            i = R.id.disableButton;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.disableButton);
            if (textView2 != null) {
                i = R.id.closeButton;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.closeButton);
                if (imageButton != null) {
                    i = R.id.diffuserButton;
                    ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.diffuserButton);
                    if (imageButton2 != null) {
                        i = R.id.safeArea;
                        // safeArea is accepted as any View type.
                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.safeArea);
                        if (findChildViewById != null) {
                            i = R.id.stepThree;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.stepThree);
                            if (textView3 != null) {
                                i = R.id.textFour;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.textFour);
                                if (textView4 != null) {
                                    i = R.id.titleText;
                                    // titleText must exist for the layout to be accepted, yet the
                                    // binding constructor takes no title view, so this is only a
                                    // presence check.
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.titleText)) != null) {
                                        i = R.id.warningCard;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.warningCard);
                                        if (linearLayout != null) {
                                            // Argument order follows the constructor's parameters,
                                            // with the root first. Reordering the lookups above
                                            // does not affect this call, but the call itself must
                                            // keep matching the constructor.
                                            return new ImageButtonItemBinding((ConstraintLayout) view, textView, textView2, imageButton, imageButton2, findChildViewById, textView3, textView4, linearLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName converts the failing ID held in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
