package app.diffuser.ui;

import io.lightray.garnevel.R;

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
        int i = R.id.accessoryButton;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.accessoryButton);
        if (textView != null) {
            i = R.id.choiceIcon;
            // Views checked without being kept must still exist in the layout, or binding throws.
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.choiceIcon)) != null) {
                i = R.id.closeButton;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.closeButton);
                if (imageButton != null) {
                    i = R.id.headerImage;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.headerImage)) != null) {
                        i = R.id.guideRow;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.guideRow);
                        if (linearLayout != null) {
                            i = R.id.paperButton;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.paperButton);
                            if (textView2 != null) {
                                i = R.id.safeArea;
                                View findChildViewById = ViewBindings.findChildViewById(view, R.id.safeArea);
                                if (findChildViewById != null) {
                                    i = R.id.stepOne;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.stepOne)) != null) {
                                        i = R.id.stepThree;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.stepThree)) != null) {
                                            i = R.id.titleText;
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.titleText)) != null) {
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
