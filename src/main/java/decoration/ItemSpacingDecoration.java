/*
 * Adds the same horizontal gap at both sides of every page in a RecyclerView.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.lightray.garnevel.R;

/**
 * Keeps page_spacing free at both sides of each page, so that FloatArgs can let the neighbouring
 * pages peek in.
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalMargin;

    public ItemSpacingDecoration(Context context) {
        // getDimension returns pixels as a float, and the cast truncates it, so 16.8 px becomes
        // 16.
        this.horizontalMargin = (int) context.getResources().getDimension(R.dimen.page_spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Top and bottom are left untouched. Every item, first and last included, gets the same
        // left and right offsets, so two neighbouring pages end up twice the margin apart.
        outRect.left = horizontalMargin;
        outRect.right = horizontalMargin;
    }
}
