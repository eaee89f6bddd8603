/*
 * Produces a DiffuserRequiredBinding from the diffuser-required layout by checking nine required
 * children by ID. Only the close button, get-diffuser button, guide row and safe area, with the
 * root cast to ConstraintLayout, are passed to the binding. choiceIcon, guideText, headerImage,
 * mainText and tipText are checked for presence and then dropped. The shared BINDER is a
 * one-argument function object, and the first missing child ends the search with an exception
 * naming it.
 */
package app.diffuser.ui;

import io.lightray.garnevel.R;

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

public final class DiffuserRequiredBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches invoke's View argument; the other arguments are metadata for
     * FunctionReferenceImpl.
     */
    public static final DiffuserRequiredBinder BINDER = new DiffuserRequiredBinder(1, DiffuserRequiredBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentDiffuserRequiredBinding;", 0);

    public DiffuserRequiredBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i tracks the ID being looked up. With choiceIcon present but closeButton absent, the
        // message names closeButton.
        int i = R.id.choiceIcon;
        // Presence-only check: the found view is discarded, but its absence still rejects the
        // layout.
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.choiceIcon)) != null) {
            i = R.id.closeButton;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.closeButton);
            if (imageButton != null) {
                i = R.id.getDiffuserButton;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.getDiffuserButton);
                if (textView != null) {
                    i = R.id.guideText;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.guideText)) != null) {
                        i = R.id.headerImage;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.headerImage)) != null) {
                            i = R.id.guideRow;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.guideRow);
                            if (linearLayout != null) {
                                i = R.id.mainText;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.mainText)) != null) {
                                    i = R.id.safeArea;
                                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.safeArea);
                                    if (findChildViewById != null) {
                                        i = R.id.tipText;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tipText)) != null) {
                                            // The cast assumes a ConstraintLayout root; another
                                            // root type fails here with ClassCastException.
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
        // Reached only on a null lookup; i holds the failing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
