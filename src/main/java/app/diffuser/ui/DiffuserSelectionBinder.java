package app.diffuser.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.DiffuserSelectionBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Builds the selection screen's binding from its inflated root. It fails fast if any required
 * child view is missing.
 */
public final class DiffuserSelectionBinder extends FunctionReferenceImpl implements Function1 {
    public static final DiffuserSelectionBinder BINDER = new DiffuserSelectionBinder(1, DiffuserSelectionBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentDiffuserSelectionBinding;", 0);

    public DiffuserSelectionBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i tracks the ID being looked up, so the exception below names the missing view.
        int i = 2131361847;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131361847);
        if (textView != null) {
            i = 2131361986;
            // Views checked without being kept must still exist in the layout, or binding throws.
            if (((ImageView) ViewBindings.findChildViewById(view, 2131361986)) != null) {
                i = 2131362025;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362025);
                if (imageButton != null) {
                    i = 2131362196;
                    if (((ImageView) ViewBindings.findChildViewById(view, 2131362196)) != null) {
                        i = 2131362234;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362234);
                        if (linearLayout != null) {
                            i = 2131362405;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362405);
                            if (textView2 != null) {
                                i = 2131362468;
                                View findChildViewById = ViewBindings.findChildViewById(view, 2131362468);
                                if (findChildViewById != null) {
                                    i = 2131362580;
                                    if (((TextView) ViewBindings.findChildViewById(view, 2131362580)) != null) {
                                        i = 2131362586;
                                        if (((TextView) ViewBindings.findChildViewById(view, 2131362586)) != null) {
                                            i = 2131362601;
                                            if (((TextView) ViewBindings.findChildViewById(view, 2131362601)) != null) {
                                                // This binding's constructor takes the child view
                                                // first and the root last, unlike the other screens.
                                                // Arguments must follow its order, not the lookup
                                                // order.
                                                return new DiffuserSelectionBinding(findChildViewById, imageButton, linearLayout, textView, textView2, (ConstraintLayout) view);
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
        // Reached only after a lookup returned null. The message carries that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
