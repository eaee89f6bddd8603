package app.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.DeveloperModeBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds the developer-mode layout into a DeveloperModeBinding. Eighteen views are kept, and one
 * nested ConstraintLayout is only checked.
 */
public final class DeveloperModeBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final DeveloperModeBindingFunction bindFunction = new DeveloperModeBindingFunction(1, DeveloperModeBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentDeveloperModeBinding;", 0);

    public DeveloperModeBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i2 always holds the ID being looked up. When a lookup returns null, the exception
        // message names that ID, which is the first missing view in this order.
        int i2 = 2131361940;
        View findChildViewById = ViewBindings.findChildViewById(view, 2131361940);
        if (findChildViewById != null) {
            i2 = 2131361971;
            View findChildViewById2 = ViewBindings.findChildViewById(view, 2131361971);
            if (findChildViewById2 != null) {
                i2 = 2131361998;
                // This nested ConstraintLayout must exist but is not passed to the binding.
                // Removing it from the layout still fails binding.
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361998)) != null) {
                    i2 = 2131361999;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131361999);
                    if (textView != null) {
                        i2 = 2131362000;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362000);
                        if (textView2 != null) {
                            i2 = 2131362002;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362002);
                            if (textView3 != null) {
                                i2 = 2131362031;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131362031);
                                if (textView4 != null) {
                                    i2 = 2131362032;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131362032);
                                    if (textView5 != null) {
                                        i2 = 2131362041;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131362041);
                                        if (textView6 != null) {
                                            i2 = 2131362180;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131362180);
                                            if (textView7 != null) {
                                                i2 = 2131362185;
                                                View findChildViewById3 = ViewBindings.findChildViewById(view, 2131362185);
                                                if (findChildViewById3 != null) {
                                                    // The root is cast only after the first ten lookups
                                                    // succeed. A missing early child is reported as
                                                    // NullPointerException before a wrong root type
                                                    // could raise ClassCastException. A root of the
                                                    // wrong type with a later child missing fails on the
                                                    // cast first.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                    i2 = 2131362265;
                                                    // The tab strip is a Material TabLayout. A plain
                                                    // view with this ID would fail the cast.
                                                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131362265);
                                                    if (tabLayout != null) {
                                                        i2 = 2131362304;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131362304);
                                                        if (textView8 != null) {
                                                            i2 = 2131362432;
                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362432);
                                                            if (imageView != null) {
                                                                i2 = 2131362468;
                                                                View findChildViewById4 = ViewBindings.findChildViewById(view, 2131362468);
                                                                if (findChildViewById4 != null) {
                                                                    i2 = 2131362477;
                                                                    View findChildViewById5 = ViewBindings.findChildViewById(view, 2131362477);
                                                                    if (findChildViewById5 != null) {
                                                                        i2 = 2131362606;
                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131362606);
                                                                        if (textView9 != null) {
                                                                            i2 = 2131362638;
                                                                            View findChildViewById6 = ViewBindings.findChildViewById(view, 2131362638);
                                                                            if (findChildViewById6 != null) {
                                                                                // The arguments must follow DeveloperModeBinding's
                                                                                // parameter order exactly. Six are plain Views and
                                                                                // nine are TextViews, so swapping two of the same
                                                                                // type still compiles but binds the wrong widgets.
                                                                                return new DeveloperModeBinding(constraintLayout, findChildViewById, findChildViewById2, textView, textView2, textView3, textView4, textView5, textView6, textView7, findChildViewById3, tabLayout, textView8, imageView, findChildViewById4, findChildViewById5, textView9, findChildViewById6);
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
