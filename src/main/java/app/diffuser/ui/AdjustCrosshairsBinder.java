/*
 * Turns an inflated layout root into a VideoItemBinding by looking up seven required child views
 * by ID. It passes them, with the root cast to ConstraintLayout, to the binding's constructor. The
 * shared BINDER instance is a one-argument Kotlin function object, so callers can pass it wherever
 * a View-to-binding function is expected. Lookups run in a fixed order and stop at the first miss,
 * and the ID of that miss is kept so the thrown error can name it.
 */
package app.diffuser.ui;

import io.lightray.garnevel.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.VideoItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class AdjustCrosshairsBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance. Arity 1 matches invoke's one View argument; the owner, name and
     * signature strings are metadata handed to FunctionReferenceImpl, and invoke below never reads
     * them.
     */
    public static final AdjustCrosshairsBinder BINDER = new AdjustCrosshairsBinder(1, VideoItemBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentAdjustCrosshairsBinding;", 0);

    public AdjustCrosshairsBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Rejects a null argument up front with Kotlin's standard null-parameter error, before any
        // lookup runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        // i is set to each ID just before it is looked up, so when a lookup returns null the
        // nested ifs fall through with i naming that view. For example, a layout missing
        // positionMarker fails with that name even though closeButton and
        // crosshairsOverlayContainer were found.
        int i = R.id.closeButton;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.closeButton);
        if (imageButton != null) {
            i = R.id.crosshairsOverlayContainer;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.crosshairsOverlayContainer);
            if (frameLayout != null) {
                i = R.id.positionMarker;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.positionMarker);
                if (textView != null) {
                    i = R.id.safeArea;
                    // safeArea is kept as a plain View, so its concrete widget type is not
                    // constrained.
                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.safeArea);
                    if (findChildViewById != null) {
                        i = R.id.stepThree;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.stepThree);
                        if (textView2 != null) {
                            i = R.id.titleText;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
                            if (textView3 != null) {
                                i = R.id.videoView;
                                VideoView videoView = (VideoView) ViewBindings.findChildViewById(view, R.id.videoView);
                                if (videoView != null) {
                                    // The cast assumes the root is a ConstraintLayout; any other
                                    // root type throws ClassCastException here, after every child
                                    // was already found.
                                    return new VideoItemBinding((ConstraintLayout) view, imageButton, frameLayout, textView, findChildViewById, textView2, textView3, videoView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing ID still
        // held in i into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
