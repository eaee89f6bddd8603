// Stands in for Balloon's posted show call: shows the tooltip at the view once the view is laid out.
package images;

import android.widget.ImageView;

import h4.AnimatorHolder;

public final class ImageLoadRunnable implements Runnable {
    private final AnimatorHolder holder;
    private final ImageView view;

    public ImageLoadRunnable(AnimatorHolder holder, ImageView view, int xOffset, int yOffset, int kind) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void run() {
        // The x and y offsets passed to the constructor are ignored, whereas Balloon would shift
        // the tooltip by them.
        holder.showAlignTop(view);
    }
}
