// Alias of AndroidX ExploreByTouchHelper (l = getVisibleVirtualViews, o = onPopulateNodeForVirtualView).
package U;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixes hit-testing to INVALID_ID and actions to false, where ExploreByTouchHelper leaves both
 * abstract for subclasses.
 */
public abstract class b_2 extends ExploreByTouchHelper {
    public b_2(View host) {
        super(host);
    }

    public abstract void l(ArrayList virtualViewIds);

    public abstract void o(int virtualViewId, M.k_2 node);

    @Override
    protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        ArrayList ids = new ArrayList();
        l(ids);
        virtualViewIds.addAll(ids);
    }

    @Override
    protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        o(virtualViewId, new M.k_2(node.unwrap()));
    }

    @Override
    protected int getVirtualViewAt(float x, float y) {
        return INVALID_ID;
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
