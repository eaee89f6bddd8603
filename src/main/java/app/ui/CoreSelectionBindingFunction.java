package app.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.LinearItemBinding;

/**
 * Binds the core-selection layout into a LinearItemBinding. Ten views are kept, and two ImageViews
 * are only checked for presence.
 */
public final class CoreSelectionBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final CoreSelectionBindingFunction bindFunction = new CoreSelectionBindingFunction(1, LinearItemBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentCoreSelectionBinding;", 0);

    public CoreSelectionBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i2 tracks the ID being looked up, so the error names the first missing view in this
        // order.
        int i2 = 2131361981;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131361981);
        if (textView != null) {
            i2 = 2131361983;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131361983);
            if (textView2 != null) {
                i2 = 2131361986;
                // This ImageView must exist but is not kept in the binding. The same applies to
                // the second ImageView checked below.
                if (((ImageView) ViewBindings.findChildViewById(view, 2131361986)) != null) {
                    i2 = 2131362025;
                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362025);
                    if (imageButton != null) {
                        i2 = 2131362196;
                        if (((ImageView) ViewBindings.findChildViewById(view, 2131362196)) != null) {
                            i2 = 2131362234;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362234);
                            if (linearLayout != null) {
                                i2 = 2131362468;
                                View findChildViewById = ViewBindings.findChildViewById(view, 2131362468);
                                if (findChildViewById != null) {
                                    i2 = 2131362580;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362580);
                                    if (textView3 != null) {
                                        i2 = 2131362581;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131362581);
                                        if (textView4 != null) {
                                            i2 = 2131362586;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131362586);
                                            if (textView5 != null) {
                                                i2 = 2131362601;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131362601);
                                                if (textView6 != null) {
                                                    // The arguments follow LinearItemBinding's parameter
                                                    // order. The six TextViews share a type, so swapping
                                                    // any two still compiles but wires the wrong text.
                                                    return new LinearItemBinding((ConstraintLayout) view, textView, textView2, imageButton, linearLayout, findChildViewById, textView3, textView4, textView5, textView6);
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
        i = i2;
        // getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
