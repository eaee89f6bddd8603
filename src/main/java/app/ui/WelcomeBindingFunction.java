/*
 * Turns an inflated welcome layout into a WelcomeBinding by looking up each child view by id under
 * the given root. The static bindFunction instance is the one-argument function from View to
 * binding. Nine views must be present, but only four of them are passed to the binding along with
 * the root. The first lookup that finds nothing aborts with a NullPointerException naming that
 * view's resource.
 */
package app.ui;

import io.lightray.garnevel.R;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.WelcomeBinding;

public final class WelcomeBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance with arity 1, matching invoke's single View argument.
     */
    public static final WelcomeBindingFunction bindFunction = new WelcomeBindingFunction(1, WelcomeBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentWelcomeBinding;", 0);

    public WelcomeBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        // A non-View argument fails with ClassCastException here, before any lookup.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i2 is set before each lookup so that it names the view being searched for when a lookup
        // fails. Example: if welcomeAcceptButton and welcomeHeadline are found but safeArea is
        // not, control falls out of every nested branch and the message names safeArea.
        int i2 = R.id.welcomeAcceptButton;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.welcomeAcceptButton);
        if (textView != null) {
            i2 = R.id.welcomeHeadline;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.welcomeHeadline);
            if (textView2 != null) {
                i2 = R.id.safeArea;
                // safeArea is kept as a plain View, so any widget type is accepted there.
                View findChildViewById = ViewBindings.findChildViewById(view, R.id.safeArea);
                if (findChildViewById != null) {
                    i2 = R.id.welcomeText;
                    // welcomeText, and the note, footer, image and scroll views below, are checked
                    // for presence and type only and are not stored.
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.welcomeText)) != null) {
                        i2 = R.id.welcomeTermsButton;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.welcomeTermsButton);
                        if (textView3 != null) {
                            i2 = R.id.welcomeNote;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.welcomeNote)) != null) {
                                i2 = R.id.welcomeFooter;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.welcomeFooter)) != null) {
                                    i2 = R.id.welcomeImage;
                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.welcomeImage)) != null) {
                                        i2 = R.id.welcomeScroll;
                                        if (((ScrollView) ViewBindings.findChildViewById(view, R.id.welcomeScroll)) != null) {
                                            // The root is cast to ConstraintLayout only here,
                                            // after all nine lookups succeeded; a root of another
                                            // type fails at this point.
                                            return new WelcomeBinding((ConstraintLayout) view, textView, textView2, findChildViewById, textView3);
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
        // Reached only when a lookup returned null; getResourceName formats the id left in i2.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
