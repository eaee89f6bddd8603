/*
 * Holds an item row's views under a ConstraintLayout root: author, date, subtitle and title texts,
 * a thumbnail, a more button and a divider. They are stored as passed and read through public
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageItemBinding implements ViewBinding {
    public final TextView authorText;
    public final TextView dateText;
    public final View dividerView;
    public final ImageButton moreButton;
    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final ImageView thumbImage;
    public final TextView titleText;

    /**
     * The four TextViews arrive as authorText, dateText, subtitleText and titleText, with
     * thumbImage between dateText and subtitleText, so only position keeps them apart.
     */
    public ImageItemBinding(ConstraintLayout rootView, TextView authorText, TextView dateText, ImageView thumbImage, TextView subtitleText, TextView titleText, ImageButton moreButton, View dividerView) {
        this.rootView = rootView;
        this.authorText = authorText;
        this.dateText = dateText;
        this.thumbImage = thumbImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.moreButton = moreButton;
        this.dividerView = dividerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
