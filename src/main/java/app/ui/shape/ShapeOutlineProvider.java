/*
 * Fills a view outline for a ShapeableImageView from state held on that view. getOutline does
 * nothing while the view's u is null. Otherwise it creates the view's t from u on first use,
 * rounds the view's n into a reused Rect, sets that Rect as t's bounds and copies t's outline into
 * the given Outline.
 */
package app.ui.shape;

import W1.g_2;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import shape.ShapeableImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {

    /**
     * Reused on every getOutline call so that no new Rect is allocated each time the outline is
     * queried.
     */
    public final Rect bounds = new Rect();

    public final ShapeableImageView shapeView;

    public ShapeOutlineProvider(ShapeableImageView shapeableImageView) {
        this.shapeView = shapeableImageView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.shapeView;
        if (shapeableImageView.u == null) {
            return;
        }
        // The outline drawable is created lazily from the view's shape model
        if (shapeableImageView.t == null) {
            shapeableImageView.t = new g_2(shapeableImageView.u);
        }
        // The bounds are recomputed on every call, so t follows the current n even though t is
        // created only once.
        shapeableImageView.n.round(this.bounds);
        shapeableImageView.t.setBounds(this.bounds);
        shapeableImageView.t.getOutline(outline);
    }
}
