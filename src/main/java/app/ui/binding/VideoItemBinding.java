/*
 * Holds a video item's views under a ConstraintLayout root: a VideoView, a play button, an overlay
 * FrameLayout, a safeArea view and duration, time and title texts. Each is stored exactly as
 * passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class VideoItemBinding implements ViewBinding {
    public final TextView durationText;
    public final ImageButton playButton;
    public final TextView timeText;
    public final TextView titleText;
    public final FrameLayout crosshairsOverlayContainer;
    public final VideoView videoView;
    public final View safeArea;
    public final ConstraintLayout rootView;

    /**
     * durationText, timeText and titleText are the fourth, sixth and seventh arguments. All three
     * are TextViews, so a reordering compiles and shows each text in the wrong place.
     */
    public VideoItemBinding(ConstraintLayout rootView, ImageButton playButton, FrameLayout crosshairsOverlayContainer, TextView durationText, View safeArea, TextView timeText, TextView titleText, VideoView videoView) {
        this.rootView = rootView;
        this.playButton = playButton;
        this.crosshairsOverlayContainer = crosshairsOverlayContainer;
        this.durationText = durationText;
        this.safeArea = safeArea;
        this.timeText = timeText;
        this.titleText = titleText;
        this.videoView = videoView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
