/*
 * A stateless function object that turns the inflated root view into a NestedLayoutBinding by
 * looking up each child by id and casting it. The shared FACTORY instance is enough because invoke
 * keeps no state; each call builds a new binding.
 */
package app.diffuser.ui;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.LinearTextPairBinding;
import app.ui.binding.NestedLayoutBinding;

import io.lightray.garnevel.R;

import androidx.viewbinding.ViewBindings;

/** Builds the get-diffuser screen's binding from its inflated root. */
public final class GetDiffuserBindingFactory implements Function1 {
    public static final GetDiffuserBindingFactory FACTORY = new GetDiffuserBindingFactory();

    @Override
    public final Object invoke(Object obj) {
        // The raw Function1 takes an Object, so passing anything other than a View fails here with
        // ClassCastException.
        View view = (View) obj;
        // The arguments are positional, so their order must follow the NestedLayoutBinding
        // constructor. findChildViewById returns null when an id is absent, and a child of a
        // different type from the cast throws ClassCastException.
        return new NestedLayoutBinding((ConstraintLayout) view, (TextView) ViewBindings.findChildViewById(view, R.id.titleText),
                (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.headerLayout), row(view, R.id.firstRow), row(view, R.id.secondRow),
                row(view, R.id.thirdRow), row(view, R.id.fourthRow), (LinearLayout) ViewBindings.findChildViewById(view, R.id.listLayout),
                (ImageButton) ViewBindings.findChildViewById(view, R.id.actionButton), (TextView) ViewBindings.findChildViewById(view, R.id.captionText),
                (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.footerLayout), row(view, R.id.footerRowOne), row(view, R.id.footerRowTwo),
                row(view, R.id.footerRowThree), row(view, R.id.footerRowFour), ViewBindings.findChildViewById(view, R.id.dividerTop),
                ViewBindings.findChildViewById(view, R.id.dividerBottom));
    }

    private static LinearTextPairBinding row(View view, int id) {
        // Each row is bound from its own child view, which findChildViewById returns as null if
        // the id is missing.
        return LinearTextPairBinding.bind(ViewBindings.findChildViewById(view, id));
    }
}
