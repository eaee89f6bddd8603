// Stands in for com.google.android.material.shape.ShapeAppearanceModel.Builder under a renamed name (corner sizes as fields).
package shapemodel;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeAppearanceBuilder {
    public final ShapeAppearanceModel model;
    public CornerSize topLeftCorner;
    public CornerSize topRightCorner;
    public CornerSize bottomRightCorner;
    public CornerSize bottomLeftCorner;

    public ShapeAppearanceBuilder(ShapeAppearanceModel model) {
        this.model = model;
        this.topLeftCorner = model.getTopLeftCornerSize();
        this.topRightCorner = model.getTopRightCornerSize();
        this.bottomRightCorner = model.getBottomRightCornerSize();
        this.bottomLeftCorner = model.getBottomLeftCornerSize();
    }

    public ShapeAppearanceModel build() {
        return model.toBuilder()
                .setTopLeftCornerSize(topLeftCorner)
                .setTopRightCornerSize(topRightCorner)
                .setBottomRightCornerSize(bottomRightCorner)
                .setBottomLeftCornerSize(bottomLeftCorner)
                .build();
    }
}
