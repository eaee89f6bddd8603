/*
 * Runs the light-metering screen. onCreate registers the camera permission launcher. onViewCreated
 * builds the light source carousel and the level sensor, wires the click listeners and attaches
 * every LiveData observer to viewLifecycleOwner. After the first layout it either routes to the
 * welcome flow or runs showStartupPrompts. onViewStateRestored then fills the measurement pager,
 * using the viewModel that onViewCreated created, so it depends on that order. State is shared
 * through singletons such as LightManager, SensorState, AppState and AppSettings. onResume and
 * onPause switch sensing on and off, and the blockTouches popup stays up until it is replaced or
 * onDestroy dismisses it.
 */
package io.lightray.garnevel.main.view

import io.lightray.garnevel.R
import kotlin.reflect.KProperty
import viewbinding.viewBinding

import app.main.MeasurementAdapter
import app.main.MainFragmentAction
import app.main.MainFragmentCallbacks
import app.main.MainFragmentClickListener
import app.main.MainFragmentHelpers
import app.main.CameraPermissionCallback

import app.model.OnboardingStep

import app.garnevel.SensorState

import app.state.AppState
import app.state.DisableTouchesState
import app.state.OverlayStateHolder
import app.state.OverlayState

import app.ui.feature.AppSettings

import lightsource.LightSourceListener
import lightsource.LightSourceScrollListener

import touch.TouchHandler

import app.ui.binding.MainScreenBinding as FragmentMainBinding

import app.support.FragmentHelper

import contract.PermissionContract

import common.GarnevelUtils

import h4.l_2 as AnimatorHolder

import app.light.LightManager

import app.camera.LightMode

import app.calibration.ui.CalibrationAdapter

import app.ui3.AppUtils

import presets.LightPresets

import app.model.MeasurementItem
import app.viewmodel.MainViewModel as MeasurementViewModel

import prompt.PromptConfig

import actions.PromptAction

import measurement.MeasurementSourceType

import app.config.FeatureFlags

import config.LaunchFlags

import prefs.PreferenceKey as PreferenceKeys

import prefs.AppPreferences
import prefs.PreferenceKey as AdvancedReadingsKey

import pager.TabConfig

import app.main.PagerTabListener as TabSelectionListener

import analytics.Analytics

import android.animation.ValueAnimator
import android.app.ActivityManager
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import java.util.Timer

/**
 * Main screen showing the light measurements, the light source selector and the startup prompts.
 */

class MainFragment : Fragment(R.layout.fragment_main), LightSourceListener, MainFragmentCallbacks {
    var timer: Timer? = null
    var refreshTimer: Timer? = null
    @JvmField var selectedIndex = 0
    /**
     * Backed by the view-binding delegate, so it is null whenever the fragment has no view.
     * requireBinding and binding throw in that state, while getBindingOrNull lets callers check
     * first.
     */
    val _binding: FragmentMainBinding? by viewBinding(FragmentMainBinding::bind)
    fun requireBinding(): FragmentMainBinding = _binding!!
    val binding: FragmentMainBinding get() = requireBinding()
    fun getBindingOrNull(): FragmentMainBinding? = _binding
    @JvmField var scrollAnimator: AnimatorHolder? = null
    @JvmField var fadeAnimator: AnimatorHolder? = null
    @JvmField var slideAnimator: AnimatorHolder? = null
    @JvmField var bounceAnimator: AnimatorHolder? = null
    @JvmField var popupWindow: PopupWindow? = null
    @JvmField var permissionLauncher: ActivityResultLauncher<String>? = null
    @JvmField val locationOnScreen = IntArray(2)
    /**
     * Set in onViewCreated. Later readers (onViewStateRestored, showStartupPrompts) assert it with
     * !! or checkNotNull, so they must run after the view is created.
     */
    @JvmField var viewModel: MeasurementViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Activity Result API requires registration before the fragment reaches STARTED, so
        // this happens here rather than in onViewCreated. CameraPermissionCallback receives the
        // boolean grant result.
        permissionLauncher = registerForActivityResult(
            PermissionContract(0),
            CameraPermissionCallback(this) as ActivityResultCallback<Boolean>,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The touch-blocking popup can outlive the view, so it is dismissed and dropped only when
        // the fragment itself is destroyed.
        popupWindow?.dismiss()
        popupWindow = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // SensorState is shared outside this fragment. The level's listener is registered with the
        // view (onViewCreated), so it is unregistered with it, which also covers the fragment's end.
        SensorState.sensorManager.unregisterListener(SensorState.listener)
    }

    override fun onPause() {
        super.onPause()
        // Sensing is paused before the overlay is hidden. onResume is the only place in this class
        // that resumes it.
        LightManager.pauseSensing()
        MainFragmentHelpers.hideOverlay(this)
    }

    override fun onResume() {
        super.onResume()
        // getMyMemoryState fills the passed RunningAppProcessInfo in place, and its importance
        // field is what the check below reads.
        val importance = ActivityManager.RunningAppProcessInfo()
            .also { ActivityManager.getMyMemoryState(it) }
            .importance
        // From API 26, IMPORTANCE_CACHED also counts as visible. On older versions only FOREGROUND
        // and VISIBLE do. Any other importance leaves sensing paused.
        val isVisible = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> listOf(
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND,
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE,
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED,
            ).contains(importance)
            else -> listOf(
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND,
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE,
            ).contains(importance)
        }
        // Sensing resumes with the current touch-disabled flag, so a screen that was locked while
        // paused stays locked.
        if (isVisible) LightManager.updateSensingState(DisableTouchesState.isTouchDisabled())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FragmentHelper.observeAndBindClick(this, requireBinding().safeArea)
        viewModel = MeasurementViewModel()
        // Sets the global ValueAnimator frame delay for the whole process, not just this fragment.
        ValueAnimator.setFrameDelay(30)
        requireBinding().lightSourceSelectionView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false,
        )
        requireBinding().lightSourceSelectionView.adapter = CalibrationAdapter(this)
        val snapHelper = LinearSnapHelper()
        snapHelper.apply {
            attachToRecyclerView(requireBinding().lightSourceSelectionView)
            attachToRecyclerView(requireBinding().lightSourceSelectionView)
        }
        // The scroll listener gets the snap helper so it can tell which light source item is
        // snapped to the center.
        requireBinding().lightSourceSelectionView.addOnScrollListener(LightSourceScrollListener(snapHelper, this))
        // Center a 96dp item horizontally
        val metrics = AppUtils.displayMetrics(requireActivity())
        // Pads both sides so the first and last 96dp items can snap to the center. Example: 1080px
        // wide at density 3 gives (1080 − 288) / 2 = 396px on each side.
        val sidePadding = ((
            metrics.widthPixels -
                96 * metrics.density
            ) / 2).toInt()
        requireBinding().lightSourceSelectionView.setPadding(sidePadding, 0, sidePadding, 0)
        // Restores the carousel's open or closed state from OverlayStateHolder, which outlives the
        // view. When it is not OPEN, the carousel is shown collapsed.
        when (OverlayStateHolder.state) {
            OverlayState.OPEN -> GarnevelUtils.openLightSourceSelection(this, false)
            else -> {
                // In the collapsed state only the share button shows the current light source,
                // using the icon of its preset mode.
                requireBinding().shareButton
                    .setImageDrawable(LightPresets.findMode(LightManager.lightSource).icon)
                val collapsedMetrics = AppUtils.displayMetrics(requireActivity())
                // Computed in dp: half the screen width minus 52dp. Example: 1080px at density 3
                // is 360dp, so (360 − 52) / 2 = 154. The result is stored in GarnevelUtils for
                // later expand and collapse work.
                GarnevelUtils.expandedMargin = (
                    (collapsedMetrics.widthPixels / collapsedMetrics.density).toInt() - 52
                    ) / 2
                GarnevelUtils.setEndMargin(this, GarnevelUtils.expandedMargin)
                requireBinding().lightSourceSelectionView.isVisible = false
                requireBinding().separatorTwo.isVisible = false
            }
        }
        when {
            // The level feature needs the rotation sensor. The listener is registered only if that
            // sensor exists, but the pitch LiveData is observed either way.
            AppSettings.isLevelEnabled() -> {
                requireBinding().nextIcon.isVisible = true
                if (SensorState.rotationSensor != null) {
                    SensorState.sensorManager.registerListener(
                        SensorState.listener,
                        SensorState.rotationSensor,
                        SensorManager.SENSOR_DELAY_GAME,
                    )
                }
                SensorState.pitchData.observe(viewLifecycleOwner, Observer<Any?> { MainFragmentAction(this, 7)(it) })
            }
            else -> {
                requireBinding().nextIcon.isVisible = false
                // When the level is off, the listener is unregistered in case an earlier view had
                // registered it, since SensorState is shared.
                SensorState.sensorManager.unregisterListener(SensorState.listener)
            }
        }
        // Each button gets a MainFragmentClickListener built from this fragment and its own
        // integer code. The codes for related views must stay distinct.
        requireBinding().repeatButton.setOnClickListener(MainFragmentClickListener(this, 0))
        requireBinding().searchButton.setOnClickListener(MainFragmentClickListener(this, 3))
        requireBinding().shuffleButton.setOnClickListener(MainFragmentClickListener(this, 4))
        requireBinding().shareButton.setOnClickListener(MainFragmentClickListener(this, 5))
        requireBinding().timeText.setOnClickListener(MainFragmentClickListener(this, 6))
        requireBinding().separatorThree.setOnClickListener(MainFragmentClickListener(this, 7))
        requireBinding().durationText.setOnClickListener(MainFragmentClickListener(this, 8))
        requireBinding().subtitleText.setOnTouchListener(TouchHandler(2, this))
        requireBinding().backButton.setOnClickListener(MainFragmentClickListener(this, 9))
        requireBinding().closeButton.setOnClickListener(MainFragmentClickListener(this, 10))
        requireBinding().menuButton.setOnClickListener(MainFragmentClickListener(this, 1))
        // settingsButton is looked up by id instead of through the binding. The !! throws if the
        // layout lacks it.
        view.findViewById<View>(io.lightray.garnevel.R.id.settingsButton)!!.setOnClickListener(MainFragmentClickListener(this, 12))
        when {
            // The title is shown and made clickable only when the feature flag is on. Otherwise
            // its visibility is left as the layout sets it.
            FeatureFlags.isEnabled() -> {
                requireBinding().titleText.isVisible = true
                requireBinding().titleText.setOnClickListener(MainFragmentClickListener(this, 2))
            }
        }
        requireBinding().separatorTwo.isClickable = true
        // All of these observers use viewLifecycleOwner, so they detach with the view and are
        // attached again on the next onViewCreated, never twice on the same view.
        viewModel!!.allowedLive.observe(viewLifecycleOwner, Observer<Any?> { MainFragmentAction(this, 0)(it) })
        LightManager.lightSourceChanged.observe(viewLifecycleOwner, Observer<Any?> { MainFragmentAction(this, 1)(it) })
        LightManager.sensingPaused.observe(viewLifecycleOwner, Observer<Any?> { MainFragmentAction(this, 2)(it) })
        LightManager.previewBitmap.observe(viewLifecycleOwner, Observer<Any?> { MainFragmentAction(this, 3)(it) })
        LightManager.measurementValue.observe(viewLifecycleOwner, Observer<Any?> { MainFragmentAction(this, 4)(it) })
        LightManager.sensorEnabled.observe(viewLifecycleOwner, Observer<Any?> { MainFragmentAction(this, 5)(it) })
        AppState.overlayVisible.observe(viewLifecycleOwner, Observer<Any?> { MainFragmentAction(this, 6)(it) })
        // Waits for the first layout, or runs at once if the view is already laid out, so
        // navigation and prompts start only once the screen has real dimensions. Unfinished
        // onboarding takes priority over any prompt.
        view.doOnLayout {
            when {
                !AppSettings.isOnboardingCompleted() -> {
                    val directions = ActionOnlyNavDirections(R.id.action_mainFragment_to_welcomeFragment)
                    GarnevelUtils.navigate(MainFragmentHelpers.navController(this), directions)
                }
                // Startup prompts are skipped while another prompt is active, so returning from a
                // prompt does not queue it again.
                !AppState.isPromptActive() -> showStartupPrompts(this)
            }
        }
    }

    /**
     * Sets up the view pager with the measurement items and the synchronized tabs.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // The items are rebuilt on every state restore. Their list order (PPFD, DLI, ILLUMINANCE,
        // CCT) fixes the page indexes that the stored tab index refers to.
        super.onViewStateRestored(savedInstanceState)
        val ctx = Analytics.appContext()
        listOf(
            MeasurementItem(
                this,
                LightMode.PPFD,
                ctx.getString(R.string.ppfd),
                ctx.getString(R.string.ppfd_description),
                ctx.getString(R.string.ppfd_info),
                ctx.getString(R.string.ppfd_unit),
                ctx.getString(R.string.measurement_info_label),
                ContextCompat.getDrawable(Analytics.appContext(), R.drawable.ic_measurement_ppfd)!!,
            ),
            MeasurementItem(
                this,
                LightMode.DLI,
                ctx.getString(R.string.dli_title),
                ctx.getString(R.string.dli_subtitle),
                ctx.getString(R.string.dli_info),
                ctx.getString(R.string.dli_unit),
                ctx.getString(R.string.measurement_info_label),
                ContextCompat.getDrawable(Analytics.appContext(), R.drawable.ic_measurement_dli)!!,
            ),
            MeasurementItem(
                this,
                LightMode.ILLUMINANCE,
                ctx.getString(R.string.illuminance),
                "",
                ctx.getString(R.string.illuminance_info),
                ctx.getString(
                    R.string.illuminance_unit,
                    Analytics.appContext().getString(LightManager.intensityUnit.labelRes)
                        .replaceFirstChar { it.titlecase() },
                ),
                ctx.getString(R.string.measurement_info_label),
                ContextCompat.getDrawable(Analytics.appContext(), R.drawable.ic_measurement_illuminance)!!,
            ),
            MeasurementItem(
                this,
                LightMode.CCT,
                ctx.getString(R.string.cct_title),
                ctx.getString(R.string.cct_subtitle),
                ctx.getString(R.string.cct_info),
                ctx.getString(R.string.cct_unit),
                ctx.getString(R.string.measurement_info_label),
                ContextCompat.getDrawable(Analytics.appContext(), R.drawable.ic_measurement_cct)!!,
            ),
        ).also { items ->
            val adapter = MeasurementAdapter(items, viewLifecycleOwner, viewModel!!)
            // Passes viewModel!!, so onViewCreated must have run first. This holds because the
            // fragment lifecycle calls onViewCreated before onViewStateRestored.
            requireBinding().pager.adapter = adapter
        }

        requireBinding().pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // The mediator keeps tabs and pages in sync and gets its per-tab setup from TabConfig.
        // attach() must run after the adapter is set so the tabs are created from its item count.
        TabLayoutMediator(
            requireBinding().tabLayout,
            requireBinding().pager,
            TabConfig(15),
        ).attach()

        // Jumps to the saved tab without animation. The selection listener is added afterwards, so
        // this restore selection, relayed to the tabs by the mediator, does not reach it.
        requireBinding().pager.setCurrentItem(AppPreferences.selectedTabIndex(), false)
        requireBinding().tabLayout.addOnTabSelectedListener(TabSelectionListener(1, this))
    }

    /**
     * Shows a transparent full-screen popup that swallows all touches.
     */
    fun blockTouches() {
        // Any earlier popup is dismissed first, so at most one blocking popup is tracked and later
        // dismissed.
        popupWindow?.dismiss()
        // Without an attached activity there is no window to show the popup on, so the method ends
        // after the dismissal.
        if (!isAdded) {
            return
        }
        val metrics = AppUtils.displayMetrics(requireActivity())
        val view = View(requireActivity())
        // A clickable plain View consumes every touch it receives. The popup is not focusable, so
        // key input still reaches the activity.
        view.isClickable = true
        val window = PopupWindow(view, metrics.widthPixels, metrics.heightPixels, false)
        // With clipping off, the screen-sized popup may extend past the window bounds and cover
        // the whole display.
        window.isClippingEnabled = false
        popupWindow = window
        window.showAtLocation(requireBinding().root, Gravity.CENTER, 0, 0)
    }

    companion object {
        @JvmField
        val propertyDelegates = arrayOfNulls<KProperty<*>>(1)

        /** Starts the ambient light sensor (and the camera) readings. */
        @JvmStatic
        fun enableAmbientLightSensor() {
            LightManager.registerSensors()
        }

        /**
         * Shows the startup prompt, onboarding step or tutorial that is currently due.
         */
        @JvmStatic
        fun showStartupPrompts(fragment: MainFragment) {
            // The prompts below run in a fixed order: the one-time feature prompt, onboarding or
            // the pro tip, the review prompt, then the tutorial. Setting promptShown in the first
            // step keeps the review prompt from also showing in the same call.
            checkNotNull(fragment.viewModel)
            // One-time prompt, shown when the launch flag asks for it
            if (!AppState.promptShown) {
                // Shown at most once per install. Its preference flag is written only after
                // navigation to the alert screen has been requested.
                if (LaunchFlags.showFeaturePrompt) {
                    val shownKey = PreferenceKeys.featurePromptShown
                    if (!AppUtils.readBoolean(AppSettings.appPreferences, shownKey)) {
                        MainFragmentHelpers.hideOverlay(fragment)
                        val title = fragment.getString(R.string.feature_prompt_title)
                        val message = fragment.getString(R.string.feature_prompt_message)
                        val buttonText = fragment.getString(R.string.got_it)
                        val action = PromptAction(2)
                        val details = fragment.getString(R.string.feature_prompt_details)
                        // AppState.currentPrompt is handed to the alert screen through shared
                        // state, so it must be set before navigating.
                        AppState.currentPrompt = PromptConfig(title, R.drawable.ic_feature_prompt, message, buttonText, action, details)
                        val directions = ActionOnlyNavDirections(R.id.action_mainFragment_to_alertScreenFragment)
                        GarnevelUtils.navigate(MainFragmentHelpers.navController(fragment), directions)
                        AppState.promptShown = true
                        AppUtils.writeBoolean(AppSettings.appPreferences, shownKey, true)
                    }
                }
            }

            // Onboarding steps and the pro tip
            if (AppState.currentStep != OnboardingStep.NOT_ONBOARDING) {
                // A pending onboarding step comes before everything else. Without one, an unready
                // front camera shows the WHY_FRONTCAM explanation.
                FragmentHelper.showOnboardingStep(fragment, AppState.currentStep)
            } else if (!AppSettings.isFrontCameraReady()) {
                FragmentHelper.showOnboardingStep(fragment, OnboardingStep.WHY_FRONTCAM)
            } else if (AppSettings.launchCount() >= 2 && AppSettings.isFrontCameraReady()) {
                if (!AppUtils.readBoolean(AppSettings.appPreferences, PreferenceKeys.proTipShown) &&
                    OverlayStateHolder.state == OverlayState.CLOSED &&
                    !AppState.isOnboarding
                ) {
                    FragmentHelper.showOnboardingStep(fragment, OnboardingStep.PRO_TIP)
                }
            }

            // Prompt on every n-th launch; n doubles while it is below 20
            checkNotNull(fragment.viewModel)
            if (!AppState.promptShown) {
                val launchCount = AppSettings.launchCount()
                val intervalKey = PreferenceKeys.reviewPromptInterval
                // The default interval is 5. Example: the prompt shows on launch 5 and the
                // interval becomes 10; launch 10 shows it again and sets 20; from then on it shows
                // on launches 20, 40 and so on, because 20 is no longer doubled.
                if (launchCount % AppSettings.appPreferences.getInt(intervalKey.name, 5) == 0) {
                    MainFragmentHelpers.hideOverlay(fragment)
                    val interval = AppSettings.appPreferences.getInt(intervalKey.name, 5)
                    // The interval is doubled while it is below 20, and this is written before
                    // navigating, so the next interval is saved as soon as the prompt is due.
                    if (interval < 20) {
                        AppUtils.writeInt(AppSettings.appPreferences, intervalKey, interval * 2)
                    }
                    val title = fragment.getString(R.string.review_prompt_title)
                    val buttonText = fragment.getString(R.string.review_prompt_button)
                    val action = PromptAction(3)
                    val details = fragment.getString(R.string.review_prompt_details_1) + "\n\n" +
                        fragment.getString(R.string.review_prompt_details_2) + "\n\n" +
                        fragment.getString(R.string.review_prompt_details_3)
                    // The review prompt passes null for the message, and its details are three
                    // strings joined by blank lines.
                    AppState.currentPrompt = PromptConfig(title, R.drawable.ic_review_prompt, null, buttonText, action, details)
                    val directions = ActionOnlyNavDirections(R.id.action_mainFragment_to_alertScreenFragment)
                    GarnevelUtils.navigate(MainFragmentHelpers.navController(fragment), directions)
                    AppState.promptShown = true
                }
            }

            // Tutorial for users without items who have not seen it yet
            val viewModel = fragment.viewModel!!
            // The tutorial shows only when the view model has no items and the tutorial has not
            // been shown. In that case the method returns early and leaves avatarImage as it was.
            if (!viewModel.hasItems()) {
                if (!AppUtils.readBoolean(AppSettings.appPreferences, PreferenceKeys.tutorialShown)) {
                    MainFragmentHelpers.showTutorial(fragment)
                    return
                }
            }
            // Reached whenever no tutorial was started, which hides the avatar image.
            fragment.requireBinding().avatarImage.isVisible = false
        }

        /**
         * Stores a flag when the ambient light sensor is the active measurement source.
         */
        @JvmStatic
        fun rememberAmbientSensor() {
            // The flag is only ever set to true here and never cleared, so it records that the
            // ambient sensor was the source at least once while the front camera was ready.
            if (AppSettings.isFrontCameraReady()) {
                if (LightManager.measurementSource() == MeasurementSourceType.ALS) {
                    AppUtils.writeBoolean(AppPreferences.appPreferences, AdvancedReadingsKey.ambientSensorUsed, true)
                }
            }
        }
    }
}
