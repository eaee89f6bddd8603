// Stands in for Balloon's posted image-apply lambda: sets the holder's drawable on the view.
package images;

import android.widget.ImageView;

public final class ImageLoadRunnable implements Runnable {
    private final AnimatorHolder holder;
    private final ImageView view;

    public ImageLoadRunnable(AnimatorHolder holder, ImageView view, int width, int height, int kind) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void run() {
        view.setImageDrawable(holder.drawable);
    }
}
