// Stands in for com.google.android.material.shape.MaterialShapeDrawable under a renamed name; drawableState gives
// the shape model's builder, as the library's package-private state does.
package surfaces;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.shape.MaterialShapeDrawable;

import shapemodel.ShapeAppearanceBuilder;

public class ShapeBackgroundDrawable extends MaterialShapeDrawable {
    public ShapeBackgroundDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public final State drawableState = new State();

    public final class State {
        public final Model shapeAppearanceModel = new Model();
    }

    public final class Model {
        public ShapeAppearanceBuilder toBuilder() {
            return new ShapeAppearanceBuilder(getShapeAppearanceModel());
        }
    }
}
