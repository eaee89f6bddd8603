package app.calibration.ui;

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

/**
 * A single shared instance is exposed as BINDER. It turns an inflated root view into a
 * UserCalibrationReferenceBinding.
 */
public final class ReferenceBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final ReferenceBindingFunction BINDER = new ReferenceBindingFunction(1, UserCalibrationReferenceBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentUserCalibrationReferenceBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        int i = 2131362025;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362025);
        if (imageButton != null) {
            i = 2131362081;
            View findChildViewById = ViewBindings.findChildViewById(view, 2131362081);
            if (findChildViewById != null) {
                // Included sub-layouts are bound through TabsBinding.bindCompact. The lookup above
                // must succeed first.
                TabsBinding bindCompact = TabsBinding.bindCompact(findChildViewById);
                i = 2131362187;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362187);
                if (textView != null) {
                    i = 2131362188;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362188);
                    if (imageView != null) {
                        i = 2131362456;
                        View findChildViewById2 = ViewBindings.findChildViewById(view, 2131362456);
                        if (findChildViewById2 != null) {
                            TabsBinding bindCompact2 = TabsBinding.bindCompact(findChildViewById2);
                            i = 2131362457;
                            View findChildViewById3 = ViewBindings.findChildViewById(view, 2131362457);
                            if (findChildViewById3 != null) {
                                TabsBinding bindCompact3 = TabsBinding.bindCompact(findChildViewById3);
                                i = 2131362468;
                                View findChildViewById4 = ViewBindings.findChildViewById(view, 2131362468);
                                if (findChildViewById4 != null) {
                                    i = 2131362482;
                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, 2131362482);
                                    if (scrollView != null) {
                                        i = 2131362554;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362554);
                                        if (textView2 != null) {
                                            i = 2131362558;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362558);
                                            if (constraintLayout != null) {
                                                i = 2131362578;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362578);
                                                if (textView3 != null) {
                                                    i = 2131362601;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131362601);
                                                    if (textView4 != null) {
                                                        i = 2131362641;
                                                        View guideline = ViewBindings.findChildViewById(view, 2131362641);
                                                        if (guideline != null) {
                                                            // The root itself is cast to ConstraintLayout, so a
                                                            // different root type fails with ClassCastException
                                                            // rather than the missing-view error.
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
        // Reached only when some lookup returned null. The resource name of i tells which one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ReferenceBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
