/*
 * Fills one measurement row with live values once the adapter sees that the row's sensor is
 * available. The kind number picks the display: the adapter passes 0 for CCT, 1 for DLI, 2 for
 * illuminance and 3 for PPFD, and any other number falls through to PPFD. Each show method
 * registers its observers with adapter.ownerOf(binding), so they end when the row is bound again.
 * When LightManager.autoMode is off, the range is hidden through adapter.stopObserving.
 */
package app.main

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import analytics.Analytics as AppContext
import app.camera.IntensityUnit
import app.light.LightManager
import app.model.MeasurementItem
import app.ui.binding.CalibrationBinding

class MeasurementBindingFunction(private val kind: Int, private val adapter: MeasurementAdapter) :
    (MeasurementItem, CalibrationBinding) -> Unit {

    /**
     * The adapter's availability observer calls this each time the sensor reports available, so
     * one row can go through a show method several times.
     */
    override fun invoke(p1: MeasurementItem, p2: CalibrationBinding) {
        when (kind) {
            0 -> showCct(p1, p2)
            1 -> showDli(p1, p2)
            2 -> showIlluminance(p1, p2)
            else -> showPpfd(p1, p2)
        }
    }

    fun showCct(item: MeasurementItem, binding: CalibrationBinding) = with(binding) {
        unitLabel.text = item.value
        val lifecycleOwner = adapter.ownerOf(binding)
        (LightManager.dimmingLive as LiveData<Double>).observe(lifecycleOwner) { value ->
            MeasurementAdapter.setAutoSizeText(binding, value.toString())
        }
        // autoMode is read only when this runs, so a later change shows up only on the next
        // availability call or bind.
        if (LightManager.autoMode) {
            rangeLayout.isVisible = true
            rangeDivider.isGone = true
            minLayout.isGone = true
            // Only one range value is shown, so the max row moves to the top of the range layout.
            val constraintSet = ConstraintSet()
            // onBindViewHolder reconnects maxLayout below the divider on every bind, so this
            // layout change lasts only until the row is bound again.
            constraintSet.clone(rangeLayout)
            // Pinning maxLayout's top to the top of rangeLayout, its parent, means it no longer
            // hangs off the gone minLayout and divider.
            constraintSet.connect(maxLayout.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.applyTo(rangeLayout)
            (LightManager.cctRangeLive as LiveData<Double>).observe(lifecycleOwner) { value ->
                maxLabel.text = value.toString()
            }
        } else adapter.stopObserving(item, binding)
    }

    /**
     * DLI has no range, so this method neither checks autoMode nor calls stopObserving. It only
     * reveals the DLI section and feeds the value label.
     */
    fun showDli(item: MeasurementItem, binding: CalibrationBinding) = with(binding) {
        dliLayout.isVisible = true
        (LightManager.dliLive as LiveData<Double>).observe(adapter.ownerOf(binding)) { value ->
            MeasurementAdapter.setAutoSizeText(binding, value.toString())
        }
    }

    /**
     * The current intensity unit picks the source. Lux uses luxLive, luxMaxLive and
     * luxAverageLive. Any other unit uses the alternate streams. The other unit's value observer
     * is removed first, so only one stream writes the value label.
     */
    fun showIlluminance(item: MeasurementItem, binding: CalibrationBinding) = with(binding) {
        val unit = LightManager.intensityUnit
        unitLabel.text = AppContext.appContext().getString(unit.labelRes)
        val lifecycleOwner = adapter.ownerOf(binding)
        if (unit == IntensityUnit.LUX) {
            (LightManager.alternateIlluminanceLive as LiveData<Double>).removeObservers(lifecycleOwner)
            (LightManager.luxLive as LiveData<Double>).observe(lifecycleOwner) { value ->
                MeasurementAdapter.setAutoSizeText(binding, value.toString())
            }
            // In lux auto mode the min label shows luxAverageLive, the average, not a minimum.
            if (LightManager.autoMode) {
                rangeLayout.isVisible = true
                (LightManager.luxMaxLive as LiveData<Double>).observe(lifecycleOwner) { value ->
                    maxLabel.text = value.toString()
                }
                (LightManager.luxAverageLive as LiveData<Double>).observe(lifecycleOwner) { value ->
                    minLabel.text = value.toString()
                }
            } else adapter.stopObserving(item, binding)
        } else {
            (LightManager.luxLive as LiveData<Double>).removeObservers(lifecycleOwner)
            (LightManager.alternateIlluminanceLive as LiveData<Double>).observe(lifecycleOwner) { value ->
                MeasurementAdapter.setAutoSizeText(binding, value.toString())
            }
            if (LightManager.autoMode) {
                rangeLayout.isVisible = true
                (LightManager.alternateMaxLive as LiveData<Double>).observe(lifecycleOwner) { value ->
                    maxLabel.text = value.toString()
                }
                (LightManager.alternateMinLive as LiveData<Double>).observe(lifecycleOwner) { value ->
                    minLabel.text = value.toString()
                }
            } else adapter.stopObserving(item, binding)
        }
    }

    /**
     * Same pattern as illuminance: ppfdLive feeds the value label, and in auto mode ppfdMaxLive
     * and ppfdMinLive fill the max and min labels.
     */
    fun showPpfd(item: MeasurementItem, binding: CalibrationBinding) = with(binding) {
        val lifecycleOwner = adapter.ownerOf(binding)
        (LightManager.ppfdLive as LiveData<Double>).observe(lifecycleOwner) { value ->
            MeasurementAdapter.setAutoSizeText(binding, value.toString())
        }
        if (LightManager.autoMode) {
            rangeLayout.isVisible = true
            (LightManager.ppfdMaxLive as LiveData<Double>).observe(lifecycleOwner) { value ->
                maxLabel.text = value.toString()
            }
            (LightManager.ppfdMinLive as LiveData<Double>).observe(lifecycleOwner) { value ->
                minLabel.text = value.toString()
            }
        } else adapter.stopObserving(item, binding)
    }
}
