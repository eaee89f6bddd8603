package app.diffuser.ui;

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

/**
 * Builds the detection screen's binding from its inflated root. It fails fast if any required
 * child view is missing.
 */
public final class DiffuserDetectionBinder extends FunctionReferenceImpl implements Function1 {
    public static final DiffuserDetectionBinder BINDER = new DiffuserDetectionBinder(1, ImageButtonItemBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentDiffuserDetectionBinding;", 0);

    public DiffuserDetectionBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i tracks the ID being looked up, so the exception below reports the first view that was
        // not found.
        int i = 2131361984;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131361984);
        if (textView != null) {
            i = 2131361985;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131361985);
            if (textView2 != null) {
                i = 2131362025;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362025);
                if (imageButton != null) {
                    i = 2131362085;
                    ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, 2131362085);
                    if (imageButton2 != null) {
                        i = 2131362468;
                        View findChildViewById = ViewBindings.findChildViewById(view, 2131362468);
                        if (findChildViewById != null) {
                            i = 2131362586;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362586);
                            if (textView3 != null) {
                                i = 2131362587;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131362587);
                                if (textView4 != null) {
                                    i = 2131362601;
                                    // This view is checked but not kept in the binding. Removing
                                    // it from the layout still makes binding throw.
                                    if (((TextView) ViewBindings.findChildViewById(view, 2131362601)) != null) {
                                        i = 2131362651;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362651);
                                        if (linearLayout != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's root must be one.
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
        // Reached only after a lookup returned null. The message carries that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
