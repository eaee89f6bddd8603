/*
 * Builds a PlaceAccessoryBinding from the inflated root view by looking up each child by its id.
 * It is written as a Kotlin Function1 so it can be passed where a (View) -> binding function is
 * expected, and FACTORY is the one shared instance.
 */
package app.diffuser.ui;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.PlaceAccessoryBinding;

import io.lightray.garnevel.R;

import androidx.viewbinding.ViewBindings;

/** Builds the place-accessory screen's binding from its inflated root. */
public final class PlaceAccessoryBindingFactory implements Function1 {
    public static final PlaceAccessoryBindingFactory FACTORY = new PlaceAccessoryBindingFactory();

    @Override
    public final Object invoke(Object obj) {
        // The raw Function1 takes and returns Object, so the argument must be the layout's root
        // View. A root that is not a ConstraintLayout throws ClassCastException, and an id not
        // found under it leaves that field null.
        View view = (View) obj;
        return new PlaceAccessoryBinding((ConstraintLayout) view, (ImageButton) ViewBindings.findChildViewById(view, R.id.closeButton),
                (FrameLayout) ViewBindings.findChildViewById(view, R.id.crosshairsOverlayContainer), (TextView) ViewBindings.findChildViewById(view, R.id.instructionText),
                (TextView) ViewBindings.findChildViewById(view, R.id.primaryButton), ViewBindings.findChildViewById(view, R.id.safeArea),
                (TextView) ViewBindings.findChildViewById(view, R.id.secondaryButton), (VideoView) ViewBindings.findChildViewById(view, R.id.videoView));
    }
}
