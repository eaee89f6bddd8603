/*
 * Finds four required children of a RelativeLayout item, two icons and two texts, and wraps them;
 * bind reports the first one missing by its resource name. Two fields are extra names for stored
 * views: root is rootView and lockIcon is iconTwo.
 */
package app.ui.binding;

import io.lightray.garnevel.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RelativeItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout root;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView lockIcon;
    public final TextView titleText;
    public final TextView subtitleText;

    public RelativeItemBinding(RelativeLayout rootView, ImageView iconOne, ImageView iconTwo, TextView titleText, TextView subtitleText, int i) {
        this.rootView = rootView;
        this.root = rootView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.lockIcon = iconTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static RelativeItemBinding bind(View view) {
        int id = R.id.iconOne;
        // Lookups run in the order iconOne, iconTwo, sourceInfo, sourceName, and id is moved ahead
        // of each one. If iconOne and iconTwo are found but sourceInfo is not, the message names
        // sourceInfo, and sourceName is never looked up.
        ImageView iconOne = (ImageView) ViewBindings.findChildViewById(view, R.id.iconOne);
        if (iconOne != null) {
            id = R.id.iconTwo;
            ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(view, R.id.iconTwo);
            if (iconTwo != null) {
                id = R.id.sourceInfo;
                // sourceInfo is stored as titleText, and sourceName is stored as subtitleText.
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.sourceInfo);
                if (titleText != null) {
                    id = R.id.sourceName;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.sourceName);
                    if (subtitleText != null) {
                        // The cast requires the view itself to be a RelativeLayout; otherwise it
                        // throws ClassCastException.
                        return new RelativeItemBinding((RelativeLayout) view, iconOne, iconTwo, titleText, subtitleText, 1);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
