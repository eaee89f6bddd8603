/*
 * Animates a view's alpha through its ViewPropertyAnimator, which starts on its own without a
 * start() call.
 */
package animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

/** View animation helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Shows the view if it fades in and animates its alpha to the value after delay ms, then runs
     * endAction. defaultsMask is the Kotlin defaults mask of the call (delay and endAction).
     */
    public static void animateAlpha(View view, float alpha, long duration, long delay, Runnable endAction, int defaultsMask) {
        // Only fading in changes visibility; fading to 0 leaves the view VISIBLE but transparent.
        if (alpha > 0f) {
            view.setVisibility(View.VISIBLE);
        }
        ViewPropertyAnimator animator = view.animate().alpha(alpha).setDuration(duration).setStartDelay(delay);
        // A null endAction registers nothing.
        if (endAction != null) {
            animator.withEndAction(endAction);
        }
    }
}
