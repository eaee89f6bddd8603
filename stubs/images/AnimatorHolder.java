// Stands in for Balloon's icon form holder: the drawable an ImageView is to show.
package images;

import android.graphics.drawable.Drawable;

public final class AnimatorHolder {
    public final Drawable drawable;

    public AnimatorHolder(Drawable drawable) {
        this.drawable = drawable;
    }
}
