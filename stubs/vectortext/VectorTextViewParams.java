// Stands in for Balloon's VectorTextViewParams (the compound drawables of a TextView), with the
// fields AppUtils.applyVectorTextViewParams reads.
package vectortext;

import android.graphics.drawable.Drawable;

public final class VectorTextViewParams {
    public Drawable startDrawable;
    public Drawable endDrawable;
    public Drawable bottomDrawable;
    public Drawable topDrawable;
    public Number startDrawableRes;
    public Number endDrawableRes;
    public Number bottomDrawableRes;
    public Number topDrawableRes;
    public boolean isRtl;
    public String contentDescription;
    public Number padding;
    public Number paddingRes;
    public Integer tint;
    public Integer width;
    public Number widthRes;
    public Integer height;
    public Number heightRes;
    public Number defaultSize;
}
