// Stands in for com.google.android.material.shape.AbsoluteCornerSize (final, so re-stated) under a renamed name.
package surfaces;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}
