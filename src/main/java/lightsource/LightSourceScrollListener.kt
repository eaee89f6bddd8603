/*
 * Turns the end of each carousel scroll into the focused light mode and moves the tutorial on from
 * its swipe step.
 */
package lightsource

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.model.OnboardingStep
import app.state.AppState
import app.state.OverlayStateHolder
import app.support.FragmentHelper
import io.lightray.garnevel.main.view.MainFragment
import presets.LightMode
import presets.LightPresets

/**
 * Follows the main screen's light-source carousel. When a scroll settles, the row the snap helper
 * centred becomes the focused mode, the one a tap activates. In the tutorial, that first swipe
 * moves on to the tap step.
 */
class LightSourceScrollListener(
    val snapHelper: SnapHelper,
    val fragment: MainFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only a settled scroll counts; drags and flings in progress are ignored.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        // With no layout manager or no snapped row, nothing changes.
        val layoutManager = recyclerView.layoutManager ?: return
        val view = snapHelper.findSnapView(layoutManager) ?: return
        // The adapter position indexes LightPresets.lightModes, so the carousel rows must be in
        // that list's order.
        OverlayStateHolder.activeMode = LightPresets.lightModes[layoutManager.getPosition(view)] as LightMode
        // This check keeps later swipes from showing the tap step again.
        if (AppState.currentStep == OnboardingStep.SWIPE_TO_SEE_ALL_LIGHT_SOURCES) {
            FragmentHelper.showOnboardingStep(fragment, OnboardingStep.TAP_TO_ACTIVATE)
        }
    }
}
