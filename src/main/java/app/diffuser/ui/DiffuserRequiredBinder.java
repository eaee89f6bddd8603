package app.diffuser.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.DiffuserRequiredBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Builds the "diffuser required" screen's binding from its inflated root. It fails fast if any
 * required child view is missing.
 */
public final class DiffuserRequiredBinder extends FunctionReferenceImpl implements Function1 {
    public static final DiffuserRequiredBinder BINDER = new DiffuserRequiredBinder(1, DiffuserRequiredBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentDiffuserRequiredBinding;", 0);

    public DiffuserRequiredBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i tracks the ID being looked up, so the exception below names the missing view.
        int i = 2131361986;
        // Several views here are only checked for presence and are not kept. They must still exist
        // in the layout, or binding throws.
        if (((ImageView) ViewBindings.findChildViewById(view, 2131361986)) != null) {
            i = 2131362025;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362025);
            if (imageButton != null) {
                i = 2131362163;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362163);
                if (textView != null) {
                    i = 2131362177;
                    if (((TextView) ViewBindings.findChildViewById(view, 2131362177)) != null) {
                        i = 2131362196;
                        if (((ImageView) ViewBindings.findChildViewById(view, 2131362196)) != null) {
                            i = 2131362234;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362234);
                            if (linearLayout != null) {
                                i = 2131362260;
                                if (((TextView) ViewBindings.findChildViewById(view, 2131362260)) != null) {
                                    i = 2131362468;
                                    View findChildViewById = ViewBindings.findChildViewById(view, 2131362468);
                                    if (findChildViewById != null) {
                                        i = 2131362635;
                                        if (((TextView) ViewBindings.findChildViewById(view, 2131362635)) != null) {
                                            // Only five of the nine checked views reach the
                                            // binding. The root must be a ConstraintLayout.
                                            return new DiffuserRequiredBinding((ConstraintLayout) view, imageButton, textView, linearLayout, findChildViewById);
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
