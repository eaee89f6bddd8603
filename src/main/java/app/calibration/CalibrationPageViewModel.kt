/*
 * Holds the fixed content of one calibration page along with the lifecycle owner passed in, plus
 * one mutable slot for the tooltip.
 */
package app.calibration

import android.graphics.drawable.Drawable
import androidx.lifecycle.LifecycleOwner

/**
 * One page of the calibration steps. The flags pick which parts of the page show; the label shows
 * when there is one. tooltip holds the low-light balloon while it is built.
 */
class CalibrationPageViewModel(
    val owner: LifecycleOwner,
    val title: String,
    val subtitle: String,
    val label: String?,
    val showSlider: Boolean,
    val showInput: Boolean,
    val showLightSource: Boolean,
    val showBadge: Boolean,
    val icon: Drawable?,
) {
    /**
     * Recomputed on every read, so a page built with a null label keeps it hidden for the page's
     * whole life.
     */
    val labelVisible: Boolean get() = label != null
    var tooltip: h4.l_2? = null
}
