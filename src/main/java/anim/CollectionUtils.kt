/*
 * Kotlin entry points for fading and resizing views: fading goes through
 * animation.CollectionUtils.animateAlpha, while resizing runs its own ValueAnimator.
 */
package anim

import android.animation.ValueAnimator
import android.view.View

/** View animations of the onboarding panels (app.util.CollectionUtils' fade and slide for the Java files). */
object CollectionUtils {
    /** Fades the view to alpha (shown first when it fades in) after delay ms, then runs endAction. */
    fun fadeTo(view: View, alpha: Float, duration: Long, delay: Long = 0L, endAction: (() -> Any?)? = null) {
        // The Kotlin lambda is wrapped in a Runnable only when present, and every argument is
        // passed explicitly, hence mask 0.
        animation.CollectionUtils.animateAlpha(view, alpha, duration, delay, endAction?.let { Runnable { it() } }, 0)
    }

    /** Animates the view's height (a panel's) to height px. */
    fun animateOut(view: View, height: Int, duration: Long) {
        val animator = ValueAnimator.ofInt(view.height, height).setDuration(duration)
        // Each frame writes the new height into the layout params and assigns them back, which
        // makes the view lay out again.
        animator.addUpdateListener { view.layoutParams = view.layoutParams.apply { this.height = it.animatedValue as Int } }
        animator.start()
    }
}

fun View.fadeTo(alpha: Float, duration: Long, delay: Long = 0L, endAction: (() -> Any?)? = null) =
    CollectionUtils.fadeTo(this, alpha, duration, delay, endAction)
