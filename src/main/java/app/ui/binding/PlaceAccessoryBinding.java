/*
 * Holds the accessory placing screen's views: a VideoView, the instruction text, two action
 * buttons, a close button, a FrameLayout for the crosshairs overlay and the safe area. It only
 * stores references, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_place_accessory. */
public final class PlaceAccessoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton closeButton;
    public final FrameLayout crosshairsOverlayContainer;
    public final TextView instructionText;
    public final TextView primaryButton;
    public final View safeArea;
    public final TextView secondaryButton;
    public final VideoView videoView;

    /**
     * Parameters after the root follow the field order. instructionText, primaryButton and
     * secondaryButton are all TextViews, so swapping any of them still compiles.
     */
    public PlaceAccessoryBinding(ConstraintLayout rootView, ImageButton closeButton, FrameLayout crosshairsOverlayContainer, TextView instructionText, TextView primaryButton, View safeArea, TextView secondaryButton, VideoView videoView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.crosshairsOverlayContainer = crosshairsOverlayContainer;
        this.instructionText = instructionText;
        this.primaryButton = primaryButton;
        this.safeArea = safeArea;
        this.secondaryButton = secondaryButton;
        this.videoView = videoView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
