// Stands in for SideSheetBehavior.StateSettlingTracker: posts the settle runnable until the drag helper stops.
package behavior;

import android.view.View;

public class SettleTracker {
    public Object behavior;
    public boolean runnablePosted;
    public int targetState;
    public View view;
    public Runnable settleRunnable;

    public void settleTo(int state) {
        targetState = state;
        if (view != null && settleRunnable != null && !runnablePosted) {
            view.postOnAnimation(settleRunnable);
            runnablePosted = true;
        }
    }
}
