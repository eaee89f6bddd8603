/*
 * Animates the main fragment's margins from a ValueAnimator. Each frame's value is applied as the
 * bottom margin for the selection-circle open and close types, and as the end margin for
 * store-button open and any other type.
 */
package app.main

import android.animation.ValueAnimator
import common.GarnevelUtils.Companion.setBottomMargin
import common.GarnevelUtils.Companion.setEndMargin
import io.lightray.garnevel.main.view.MainFragment

class MainFragmentAnimatorListener(
    private val mainFragment: MainFragment,
    private val animationType: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {

        // The cast needs an animator built from int values; a float animator would make this line
        // throw ClassCastException.
        val margin = animation.animatedValue as Int
        when (animationType) {
            SELECTION_CIRCLE_OPEN -> setBottomMargin(mainFragment, margin)
            STORE_BUTTON_OPEN -> setEndMargin(mainFragment, margin)
            SELECTION_CIRCLE_CLOSE -> setBottomMargin(mainFragment, margin)
            else -> setEndMargin(mainFragment, margin)
        }
    }

    companion object {
        private const val SELECTION_CIRCLE_OPEN = 0
        private const val STORE_BUTTON_OPEN = 1
        private const val SELECTION_CIRCLE_CLOSE = 2
        const val STORE_BUTTON_CLOSE = 3
    }
}
