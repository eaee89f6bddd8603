// Stands in for Balloon's drawable helpers: a drawable redrawn at a given size, and tinted.
package drawables;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** The drawable drawn into a bitmap of heightPx x widthPx (its own size where null). */
    public static Drawable rasterizeDrawable(Drawable drawable, Context context, Integer heightPx, Integer widthPx) {
        int width = widthPx != null ? widthPx : Math.max(1, drawable.getIntrinsicWidth());
        int height = heightPx != null ? heightPx : Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public static void tintDrawable(Drawable drawable, Integer tint) {
        if (tint != null) {
            DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), tint);
        }
    }
}
