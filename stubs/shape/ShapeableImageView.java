// Material ShapeableImageView with the fields its copied outline provider reads
// (u = shape model, t = outline drawable, n = the view's content rectangle).
package shape;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapeableImageView extends com.google.android.material.imageview.ShapeableImageView {
    public ShapeAppearanceModel u;
    public W1.g_2 t;
    public final RectF n = new RectF();

    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        u = getShapeAppearanceModel();
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        super.setShapeAppearanceModel(shapeAppearanceModel);
        u = shapeAppearanceModel;
        t = null;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        n.set(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), height - getPaddingBottom());
    }
}
