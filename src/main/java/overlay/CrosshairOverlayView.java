/*
 * Draws red crosshairs with a circle over a container and, when draggable, moves them under the
 * finger. The view fills its FrameLayout parent, so its touch and drawing coordinates are the
 * container's. The centre is the caller's own PointF object, updated in place during a drag.
 * getCrosshairsCenter hands out a copy, so a caller holding it does not see later moves.
 */
package overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Crosshairs drawn over the container at a point in its coordinates. When draggable, a touch moves
 * the centre to where the finger is.
 */
public final class CrosshairOverlayView extends View {
    /**
     * Half the length of each arm, in pixels; the circle's radius is half of it. For a centre at
     * (100, 200), the lines run from x 52 to 148 and from y 152 to 248, and the circle has a
     * radius of 24.
     */
    private static final float ARM = 48f;
    private final PointF center;
    private final boolean draggable;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CrosshairOverlayView(Context context, PointF center, boolean draggable, FrameLayout container, boolean unused) {
        super(context);
        this.center = center;
        this.draggable = draggable;
        paint.setColor(Color.RED);
        paint.setStrokeWidth(4f);
        paint.setStyle(Paint.Style.STROKE);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public PointF getCrosshairsCenter() {
        return new PointF(center.x, center.y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(center.x - ARM, center.y, center.x + ARM, center.y, paint);
        canvas.drawLine(center.x, center.y - ARM, center.x, center.y + ARM, paint);
        canvas.drawCircle(center.x, center.y, ARM / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!draggable) {
            // Returning false lets the touch reach the views below.
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            center.set(event.getX(), event.getY());
            invalidate();
        }
        // Consuming every event, ACTION_DOWN included, is what makes the later move events arrive
        // here.
        return true;
    }
}
