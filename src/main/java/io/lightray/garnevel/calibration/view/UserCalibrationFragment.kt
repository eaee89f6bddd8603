/*
 * Runs a paged calibration walkthrough. onViewCreated builds the step pages, gives them to a
 * horizontal ViewPager2 linked to a tab layout, and wires the button listeners and the observers
 * of the live lux and tick values. Sensing is resumed in onStart and paused in onStop, so it
 * brackets the started lifetime of the fragment. isNextButtonEnabled decides by step index whether
 * the next-step button is enabled, using the current sensor and light readings.
 * hideCountdownOverlay fades the overlay out, posts delayed follow-up work and cancels the stored
 * countdown job.
 */
package io.lightray.garnevel.calibration.view

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty
import androidx.core.content.ContextCompat
import Z1.l_2
import analytics.Analytics
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import app.calibration.ui.ArgumentsProvider
import app.calibration.ui.CalibrationAdapter
import app.calibration.ui.CalibrationFragmentArgs
import app.calibration.ui.CalibrationNavigationClickListener
import app.calibration.ui.CalibrationPageChangeHandler
import app.ui.feature.AppException
import app.ui.binding.FragmentUserCalibrationBinding
import app.camera.DiffuserAction
import extensions.fadeTo
import extensions.setupInsets
import extensions.viewBinding
import fragment.BaseFragment
import helpers.FragmentHelper
import app.calibration.CalibrationState as IlluminanceSensor
import io.lightray.garnevel.R
import app.calibration.CalibrationPageViewModel as CalibrationItem
import app.light.LightManager
import logging.ErrorLogger
import androidx.navigation.NavArgsLazy
import observers.LiveDataObserver
import pager.PageChangeCallback
import rows.RowFactory
import steps.CalibrationStep as SensorType
import t5.o0_2
import pager.TabConfig as TabTitleStrategy
import app.dispatch2.DispatchRunnable

/**
 * Fragment for user calibration process.
 */
class UserCalibrationFragment : BaseFragment(R.layout.fragment_user_calibration) {

    companion object {
        /**
         * Single-entry array that describes the _binding property by its name and its JVM getter
         * signature.
         */
        @JvmField val bindingProperties = arrayOf<KProperty<*>>(PropertyReference1Impl(UserCalibrationFragment::class.java, "_binding", "get_binding()Lio/lightray/garnevel/databinding/FragmentUserCalibrationBinding;", 0))

        /**
         * Determines whether the next action button should be enabled on the current step.
         */
        @JvmStatic fun isNextButtonEnabled(step: Int): Boolean {
            // Steps are indexed 0 to 3. Steps 0 and 1 are always enabled. At step 2, a lux value
            // of 0.0 returns false, so the button stays disabled until the sensor reports a
            // positive value.
            return when (step) {
                0, 1 -> true
                2 -> IlluminanceSensor.lux() > 0
                // Both conditions must hold. A reading of exactly 1 fails, and so does any
                // diffuser action other than DO_NOTHING.
                3 -> LightManager.getCurrentReading() > 1 &&
                    LightManager.getDiffuserAction() == DiffuserAction.DO_NOTHING
                else -> {
                    // Any other index, such as -1 or 4, is logged and reported as disabled instead
                    // of throwing.
                    ErrorLogger.log(AppException("ERROR: Invalid step $step for getNextButtonEnabled!"))
                    return false
                }
            }
        }
    }

    // Job for managing countdown logic
    @JvmField var countdownJob: o0_2? = null

    // Arguments for the fragment
    val viewModel by NavArgsLazy(CalibrationFragmentArgs::class, ArgumentsProvider(0, this))

    // Binding object for accessing views
    private val _binding by viewBinding(FragmentUserCalibrationBinding::bind)

    /**
     * Forces _binding to non-null, so reading it while _binding is null throws a
     * NullPointerException. Read it only while the view exists.
     */
    val binding: FragmentUserCalibrationBinding
        get() = _binding!!

    // Sense while the steps show: the main screen paused sensing when it was left
    override fun onStart() {
        super.onStart()
        LightManager.resumeSensing()
    }

    // Stop sensing when the fragment stops

    override fun onStop() {
        super.onStop()
        LightManager.pauseSensing()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Apply the safe area to the layout
        FragmentHelper.setupSafeArea(this, binding.safeArea)

        // Build the calibration steps for the selected method
        val calibrationStepBuilder = RowFactory(requireActivity(), viewLifecycleOwner)
        // Only "chart" gets the hand-built list. "meter" and every other value both go to
        // buildDefaultSteps, so those two branches currently give the same result.
        val steps =  if (viewModel.calibrationMethod == "chart") {
            // The pages take their context and lifecycle owner from the builder, so they share the
            // activity and view lifecycle owner passed to it above.
            val context = calibrationStepBuilder.context
            val owner = calibrationStepBuilder.lifecycleOwner
            // Four pages in a fixed order. Each page sets exactly one of its four boolean
            // arguments to true, and each in a different position. Only the first page has a
            // drawable and lacks a third string. The last page's description is a format string
            // filled with the measure-light-meter label.
            listOf(
                CalibrationItem(owner, context.getString(R.string.lbl_set_up_screen), context.getString(R.string.lbl_set_up_screen_description), null, false, false, false, true, ContextCompat.getDrawable(context, R.drawable.ic_chart_screen)),
                CalibrationItem(owner, context.getString(R.string.lbl_connect_light_meter), context.getString(R.string.lbl_connect_light_meter_description), context.getString(R.string.lbl_correct_lux_reading), false, false, true, false, null),
                CalibrationItem(owner, context.getString(R.string.lbl_adjust_lux_level), context.getString(R.string.lbl_adjust_lux_level_description), context.getString(R.string.lbl_adjusting_lux_level), false, true, false, false, null),
                CalibrationItem(owner, context.getString(R.string.lbl_exposure_exposure), context.getString(R.string.format_exposure_exposure_description_body, context.getString(R.string.lbl_measure_light_meter)), context.getString(R.string.lbl_exposure_recording), true, false, false, false, null)
            )
        } else if (viewModel.calibrationMethod == "meter") {
            calibrationStepBuilder.buildDefaultSteps()
        } else {
            calibrationStepBuilder.buildDefaultSteps()
        }
        val calibrationStepsAdapter = CalibrationAdapter(0, steps)
        // The adapter is attached before the tabs are linked and the page callback is registered
        // below.
        binding.calibrationPager.adapter = calibrationStepsAdapter
        binding.calibrationPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // Link Tabs with ViewPager2
        l_2(binding.tabLayout, binding.calibrationPager, TabTitleStrategy(13))
            .a()

        // Register custom callback to the ViewPager2
        binding.calibrationPager.registerOnPageChangeCallback(PageChangeCallback(this, view))

        // Set up button click listeners
        binding.backButton.setOnClickListener(CalibrationNavigationClickListener(this, 0))
        // One listener class serves all four buttons, selected by index: back 0, close 1, next
        // step 2, countdown overlay 3.
        binding.closeButton.setOnClickListener(CalibrationNavigationClickListener(this, 1))

        // Observe sensor readings to update the UI
        (IlluminanceSensor.getLuxLive() as LiveData<Double>).observe(viewLifecycleOwner, LiveDataObserver(2, CalibrationPageChangeHandler(this, 0)))
        (LightManager.getTickLive() as LiveData<Int>).observe(viewLifecycleOwner, LiveDataObserver(2, CalibrationPageChangeHandler(this, 1)))

        // Apply insets to the overlay info view
        (binding.overlayInfoView as View).setupInsets()

        // Set up the remaining click listeners
        binding.nextStepButton.setOnClickListener(CalibrationNavigationClickListener(this, 2))
        binding.countdownOverlay.setOnClickListener(CalibrationNavigationClickListener(this, 3))

    }

    /**
     * Returns the title text: the intensity unit label for illuminance sensing, otherwise the calibration label.
     */

    fun getTitleText(): String {
        // This string is looked up even when the illuminance branch does not use it.
        val calibrationText = getString(R.string.lbl_calibration)
        // For example, SENSOR_TYPE ILLUMINANCE returns the light manager's unit label, while any
        // other type returns the calibration label.
        return when (IlluminanceSensor.getSensorType()) {
            SensorType.ILLUMINANCE -> LightManager.getIntensityUnit().label()
            else -> calibrationText
        }
    }


    /**
     * Sets the header and button texts.
     */

    fun setLabels(tabTitle: String, tabSubtitle: String, failureButtonReset: String, failureButtonNext: String) {
        // Values are assigned in parameter order. The two failure-named parameters set the reset
        // and next-step button texts.
        binding.titleText.text = tabTitle
        binding.subtitleText.text = tabSubtitle
        binding.resetButton.text = failureButtonReset
        binding.nextStepButton.text = failureButtonNext
    }

    /**
     * Hides the countdown overlay and cancels any running countdown job.
     */

    fun openCalibrationDialog() = hideCountdownOverlay()

    fun hideCountdownOverlay() {
        // Fades the overlay to alpha 0 over 200, the same delay used for the runnable posted next,
        // so that work runs as the fade finishes.
        binding.countdownOverlay.fadeTo(0f, 200)
        Analytics.postDelayed(DispatchRunnable(20, this), 200L)
        // The safe call makes this a no-op when no job is stored. The field is not cleared
        // afterwards, so it keeps the cancelled job.
        countdownJob?.a(null)
    }
}
