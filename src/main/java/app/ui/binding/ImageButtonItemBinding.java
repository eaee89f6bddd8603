/*
 * Holds the views of one item row under a ConstraintLayout root: title, subtitle, duration and
 * time texts, play and diffuser buttons, a safeArea view and a warning card. The constructor only
 * stores what it is given, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageButtonItemBinding implements ViewBinding {
    public final View safeArea;
    public final TextView durationText;
    public final ImageButton playButton;
    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView timeText;
    public final LinearLayout warningCard;
    public final ImageButton diffuserButton;

    /**
     * playButton comes before diffuserButton. Both are ImageButtons, so a swapped call still compiles.
     */
    public ImageButtonItemBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText, ImageButton playButton, ImageButton diffuserButton, View safeArea, TextView durationText, TextView timeText, LinearLayout warningCard) {
        // Among the TextView parameters, titleText and subtitleText come second and third, and
        // durationText and timeText come seventh and eighth. Each pair shares a type, so the
        // compiler cannot catch a swap.
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.playButton = playButton;
        this.diffuserButton = diffuserButton;
        this.safeArea = safeArea;
        this.durationText = durationText;
        this.timeText = timeText;
        this.warningCard = warningCard;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
