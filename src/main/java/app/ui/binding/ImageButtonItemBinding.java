package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBinding;

/**
 * Binding for an item with menu and play image buttons, a footer row, a divider and four text
 * views.
 */
public final class ImageButtonItemBinding implements ViewBinding {
    public final View dividerView;
    public final TextView durationText;
    public final ImageButton menuButton;
    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView timeText;
    public final LinearLayout footerRow;
    public final ImageButton playButton;

    /**
     * menuButton comes before playButton. Both are ImageButtons, so a swapped call still compiles.
     */
    public ImageButtonItemBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText, ImageButton menuButton, ImageButton playButton, View dividerView, TextView durationText, TextView timeText, LinearLayout footerRow) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.menuButton = menuButton;
        this.playButton = playButton;
        this.dividerView = dividerView;
        this.durationText = durationText;
        this.timeText = timeText;
        this.footerRow = footerRow;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
