/*
 * Turns an inflated core-selection layout into a LinearItemBinding by looking up each required
 * child by id under the given root. The static bindFunction instance serves as the one-argument
 * function from View to binding. Every lookup must succeed in order; the first one that finds
 * nothing aborts with a NullPointerException naming that view's resource, and no binding is
 * created.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.LinearItemBinding;

public final class CoreSelectionBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance with arity 1, matching the single View that invoke accepts.
     */
    public static final CoreSelectionBindingFunction bindFunction = new CoreSelectionBindingFunction(1, LinearItemBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentCoreSelectionBinding;", 0);

    public CoreSelectionBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i2 is updated before every lookup so it always names the view being searched for.
        // Example: if coreAlsButton and coreCamButton are found but choiceIcon is not, control
        // skips every later branch and the message names choiceIcon.
        int i2 = R.id.coreAlsButton;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.coreAlsButton);
        if (textView != null) {
            i2 = R.id.coreCamButton;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.coreCamButton);
            if (textView2 != null) {
                i2 = R.id.choiceIcon;
                // choiceIcon, and headerImage below, must exist in the layout but are only
                // checked, never stored in the binding.
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.choiceIcon)) != null) {
                    i2 = R.id.closeButton;
                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.closeButton);
                    if (imageButton != null) {
                        i2 = R.id.headerImage;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.headerImage)) != null) {
                            i2 = R.id.guideRow;
                            // guideRow is cast to LinearLayout; a view of another type under that
                            // id throws ClassCastException rather than the missing-view exception.
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.guideRow);
                            if (linearLayout != null) {
                                i2 = R.id.safeArea;
                                // safeArea is kept as a plain View, so any view type is accepted
                                // there.
                                View findChildViewById = ViewBindings.findChildViewById(view, R.id.safeArea);
                                if (findChildViewById != null) {
                                    i2 = R.id.stepOne;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.stepOne);
                                    if (textView3 != null) {
                                        i2 = R.id.stepTwo;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.stepTwo);
                                        if (textView4 != null) {
                                            i2 = R.id.stepThree;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.stepThree);
                                            if (textView5 != null) {
                                                i2 = R.id.titleText;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
                                                if (textView6 != null) {
                                                    // Arguments follow lookup order, minus the two image
                                                    // views that were only checked; the root must be a
                                                    // ConstraintLayout or this cast fails.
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
        // Reached only when some lookup returned null; the resource name comes from the id last
        // stored in i2.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
