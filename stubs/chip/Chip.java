// Material Chip with the internals the copied chip accessibility code reads: F_3 (empty bounds),
// n (its drawable state), q (close icon click listener), c() (has a close icon), a(chip) (close icon
// touch bounds).
package chip;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class Chip extends com.google.android.material.chip.Chip {
    public static final Rect F_3 = new Rect();

    public final M1.e_2 n = new M1.e_2();
    public View.OnClickListener q;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        n.T = isCloseIconVisible();
    }

    @Override
    public void setCloseIconVisible(boolean closeIconVisible) {
        super.setCloseIconVisible(closeIconVisible);
        if (n != null) n.T = closeIconVisible; // also called while the super constructor runs
    }

    @Override
    public void setOnCloseIconClickListener(View.OnClickListener listener) {
        super.setOnCloseIconClickListener(listener);
        q = listener;
    }

    public boolean c() {
        return getCloseIcon() != null;
    }

    public static Rect a(Chip chip) {
        Rect bounds = new Rect();
        chip.getCloseIconTouchBounds().round(bounds);
        return bounds;
    }

    public android.graphics.RectF getCloseIconTouchBounds() {
        // Always at the right edge; the Material Chip mirrors its close icon to the left in
        // right-to-left layouts.
        float size = getCloseIconSize() + getCloseIconStartPadding() + getCloseIconEndPadding();
        return new android.graphics.RectF(getWidth() - size, 0, getWidth(), getHeight());
    }
}
