/*
 * Runs a developer screen that turns camera and light-sensor readings, Connect link state and pro
 * status into view updates. onCreate resumes sensing and registers the permission launcher.
 * onViewCreated asks for camera permission when it is missing, sets per-model margins, builds two
 * tabs, and subscribes to LiveData from LightManager, ConnectState and ProAccessManager. Most
 * observers pass each value to a DeveloperModeCallback together with a kind number, and the
 * buttons get click listeners by index. onPause and onResume switch the camera preview on its
 * image thread, and updatePreviewVisibility keeps the shared previewVisible flag in step with the
 * cover.
 */
package io.lightray.garnevel.view

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.billing.ProAccessManager
import viewbinding.viewBinding
import app.camera.BrightnessChannel
import app.camera.LightMode
import app.camera2.CameraPermissions
import app.camera2.CameraSettings
import helpers.FragmentHelper
import app.light.LightManager
import app.permissions.Permissions
import com.google.android.material.tabs.TabLayout
import io.lightray.garnevel.R
import app.ui.binding.DeveloperModeBinding as FragmentDeveloperModeBinding
import app.ui.DeveloperModeBindingFunction
import app.ui.DeveloperModeCallback
import app.ui.DeveloperModeClickListener
import app.ui.LongClickListener
import app.garnevel.AnalyticsHolder
import app.garnevel.ConnectState
import app.garnevel.ConnectMessage as GarnevelConnectMessage
import app.garnevel.GarnevelConnectState

class DeveloperModeFragment : Fragment(R.layout.fragment_developer_mode) {

    private var tabSelectingOnUpdate = false
    /**
     * The delegate binds the view through DeveloperModeBindingFunction and casts the result, and
     * binding's !! throws whenever the delegate yields null.
     */
    private val _binding by viewBinding { DeveloperModeBindingFunction.bindFunction(it) as FragmentDeveloperModeBinding }
    val binding: FragmentDeveloperModeBinding
        get() = _binding!!
    /**
     * registerForActivityResult must run before the fragment reaches STARTED, so this is set in
     * onCreate, ahead of its use in onViewCreated; the empty callback ignores the grant result.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Starts on the second tab and is handed to callback kind 1 on every measurement.
     */
    var tabIndex = 1
    val pendingItems = mutableListOf<Double>()
    val orderedEntries = LinkedHashMap<BrightnessChannel, Pair<Int, Long>>()

    /** Set by the Connect command "preview=off-enforced": a long press then keeps the cover. */
    @JvmField
    var pendingRefresh = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sensing resumes once per fragment creation, not on every resume.
        LightManager.resumeSensing()
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { }
    }

    override fun onResume() {
        super.onResume()
        // A heartbeat goes out on every return to the foreground.
        ConnectState.sendHeartbeat()
        // The preview that onPause turned off comes back on, on the same image thread.
        LightManager.cameraCct?.let { camera ->
            val controller = camera.controller
            controller.imageThread.post { controller.setPreviewEnabled(true) }
        }
    }

    override fun onPause() {
        super.onPause()
        // The default night mode is app-wide, so leaving this screen resets the whole app to
        // follow the system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

        LightManager.cameraCct?.let { camera ->
            val controller = camera.controller
            // Posting keeps setPreviewEnabled on the camera's image thread, queued behind any work
            // already there; with no cameraCct nothing happens.
            controller.imageThread.post { controller.setPreviewEnabled(false) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        FragmentHelper.applySafeAreaInsets(this, binding.safeArea)

        if (!CameraPermissions.isGranted()) {
            // The grant result goes to the launcher's empty callback, so nothing on this screen
            // reacts when permission is granted.
            CameraPermissions.request(requestPermissionLauncher)
        }

        if (Settings.System.canWrite(requireActivity().baseContext)) {
            // Any non-zero value hides the cover, so the cover is hidden only when the app may
            // write system settings.
            updatePreviewVisibility(0.1)
        }

        // Received Connect commands run as kind 6; the link state labels the Connect button (7).
        (ConnectState.lastMessage as LiveData<GarnevelConnectMessage>).observe(viewLifecycleOwner) {
            DeveloperModeCallback(this, 6).invoke(it)
        }

        (ConnectState.state as LiveData<GarnevelConnectState>).observe(viewLifecycleOwner) {
            DeveloperModeCallback(this, 7).invoke(it)
        }

        // Half the screen width in dp, used as a start margin for several models; for example, a
        // 412dp-wide screen gives 206, which puts the status text near the middle.
        val density = resources.configuration.screenWidthDp / 2

        // Per-device layout offsets in dp; unknown models fall back to the defaults below
        val intensityTextTopMargin: Int
        val intensityTextStartMargin: Int
        val currentStatusStartMargin: Int

        // Matched by exact model string; every branch must assign all three vals for them to be
        // definitely assigned.
        when(Build.MODEL) {
            "Pixel 5" -> {
                intensityTextStartMargin = 28
                intensityTextTopMargin = -10
                currentStatusStartMargin = 166
            }
            "Pixel 3a" -> {
                intensityTextStartMargin = 68
                intensityTextTopMargin = -10
                currentStatusStartMargin = 270
            }
            "SM-G770F" -> {
                intensityTextStartMargin = density
                intensityTextTopMargin = -10
                currentStatusStartMargin = 264
            }
            "Mi MIX 3" -> {
                intensityTextStartMargin = 142
                intensityTextTopMargin = -10
                currentStatusStartMargin = 279
            }
            "SM-G991B" -> {
                intensityTextStartMargin = density
                intensityTextTopMargin = 15
                currentStatusStartMargin = -10
            }
            "Nexus 5X" -> {
                intensityTextTopMargin = -10
                intensityTextStartMargin = 64
                currentStatusStartMargin = 266
            }
            "SM-A525F" -> {
                intensityTextTopMargin = -10
                intensityTextStartMargin = density
                currentStatusStartMargin = 154
            }
            "VOG-L29" -> {
                intensityTextTopMargin = -10
                intensityTextStartMargin = density
                currentStatusStartMargin = 247
            }
            "SM-G781B" -> {
                intensityTextTopMargin = 19
                intensityTextStartMargin = density
                currentStatusStartMargin = 130
            }
            else -> {
                intensityTextTopMargin = -10
                intensityTextStartMargin = density
                currentStatusStartMargin = -10
            }
        }

        val startParams = (binding.statusText.layoutParams as ConstraintLayout.LayoutParams).apply {
            // applyDimension turns dp into pixels with the display density, and toInt truncates:
            // 28dp at density 2.75 gives 77px.
            marginStart = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                intensityTextStartMargin.toFloat(),
                requireContext().resources.displayMetrics
            ).toInt()
        }
        // Setting the params again makes the view request a new layout so the margin takes effect.
        binding.statusText.layoutParams = startParams

        val topParams = (binding.detailsText.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                intensityTextTopMargin.toFloat(),
                requireContext().resources.displayMetrics
            ).toInt()
        }
        binding.detailsText.layoutParams = topParams

        val endParams = (binding.connectButton.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginStart = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                currentStatusStartMargin.toFloat(),
                requireContext().resources.displayMetrics
            ).toInt()
        }
        binding.connectButton.layoutParams = endParams

        // Only the background is made transparent; the view's content keeps its alpha.
        binding.luxView.background.alpha = 0

        // Device calibration must be loaded before this view is created, or the !! throws.
        binding.modelName.text = CameraSettings.deviceCalibration!!.modelKey
        binding.hiokiButton.text = "HIOKI N/A (build)"

        binding.tabLayout.addTab(binding.tabLayout.newTab())
        binding.tabLayout.addTab(binding.tabLayout.newTab())
        // Tab positions 0 and 1 are the indices that onTabSelected passes to LightManager.
        binding.tabLayout.getTabAt(0)?.text = "ALS"
        binding.tabLayout.getTabAt(1)?.text = "Cam"
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                val index = tab.position

                // Reselecting the current tab calls nothing; selectTab in updateSelectedTab also
                // ends up here when it changes the tab.
                LightManager.handleSensorKeySelected(index)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })


        (LightManager.sensorEnabledLive as LiveData<Boolean>).observe(viewLifecycleOwner) { enabled ->
            binding.tabLayout.isEnabled = enabled

            if (enabled) {
                // The whole screen fades over 200 ms, to full opacity when sensing is enabled and
                // to 0.3 when it is not.
                binding.root.animate().alpha(1f).setDuration(200).start()
            } else {
                binding.root.animate().alpha(0.3f).setDuration(200).start()
            }
            DeveloperModeCallback(this, 0).invoke(enabled)
        }

        // Each reading refreshes the status texts (and the status JSON while connected) and
        // adds the camera value to the averaging window.
        (LightManager.measurementValue as LiveData<Any?>).observe(viewLifecycleOwner) {
            // Kind 1 with the tab index runs before kind 2 with the reading, so the texts are
            // refreshed before the value is added.
            DeveloperModeCallback(this, 1).invoke(tabIndex)
            DeveloperModeCallback(this, 2).invoke(it)
        }

        // A long press on the cover removes it unless a Connect command enforced it.
        binding.previewCover.setOnLongClickListener(LongClickListener(0, this))

        (LightManager.statusTextLive as LiveData<Bitmap>).observe(viewLifecycleOwner) {
            DeveloperModeCallback(this, 3).invoke(it)
        }

        (LightManager.sensingPausedLive as LiveData<Boolean>).observe(viewLifecycleOwner) { paused ->
            val alpha = if (paused) 0.3f else 1f
            // A paused sensor dims the status text and the meter button to 0.3.
            binding.statusText.alpha = alpha
            binding.hiokiButton.alpha = alpha
            DeveloperModeCallback(this, 4).invoke(paused)
        }

        (ProAccessManager.proStatusLiveData as LiveData<Boolean>).observe(viewLifecycleOwner) {
            DeveloperModeCallback(this, 5).invoke(it)
        }

        // Index 0 to 4 picks each button's action inside DeveloperModeClickListener.
        binding.logsButton.setOnClickListener(DeveloperModeClickListener(this, 0))
        binding.resetCalButton.setOnClickListener(DeveloperModeClickListener(this, 1))
        binding.proButton.setOnClickListener(DeveloperModeClickListener(this, 2))
        binding.connectButton.setOnClickListener(DeveloperModeClickListener(this, 3))
        binding.permissionButton.setOnClickListener(DeveloperModeClickListener(this, 4))
    }

    val intensityStatusMessage: String get() {
        // Only an explicit false counts here; a null value falls through to the connection checks.
        if (LightManager.isCameraAvailable.value == false) return "Intensity unavailable for this sensor \u274c"

        // The Connect state LiveData must already hold a value, or the !! throws; a camera that is
        // available and connected gives the last message.
        val connectState = (ConnectState.state as LiveData<GarnevelConnectState>).value!!
        if (connectState != GarnevelConnectState.CONNECTED) return "CONNECT not connected \u274c\ufe0f"
        return "HIOKI not connected \u274c\ufe0f"
    }

    // The preview is shown only for 0.0; any other value hides it
    fun updatePreviewVisibility(alpha: Double) {
        binding.previewCover.visibility = if (alpha == 0.0) View.VISIBLE else View.GONE
        // The shared flag is written before ConnectState is told of the change, so that handler
        // sees the new value.
        previewVisible = binding.previewCover.visibility == View.VISIBLE
        ConnectState.onPreviewVisibilityChanged()
    }

    fun requestCameraPermissions(silenceIfGranted: Boolean?) {

        // The event is logged on every call, even when every permission is already granted.
        AnalyticsHolder.logger.logEvent("Camera permission requested")

        val context = requireContext()
        // Every permission in Permissions.camera must be granted; an empty list counts as granted.
        val areGranted = Permissions.camera.all { permission ->
            ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

        if (areGranted) {
            // When all are granted, silenceIfGranted must not be null, though both paths return
            // without asking.
            if (silenceIfGranted!!) return
            return
        }

        // This goes through the activity with request code 7, so the result reaches the activity's
        // onRequestPermissionsResult rather than the launcher.
        requireActivity().requestPermissions(
            Permissions.camera,
            7
        )
    }
    fun updateSelectedTab() {
        val sensorType = LightManager.getSensorType()
        // With no sensor type the index is -1, so getTabAt returns null and null is passed to
        // selectTab.
        val expectedTabIndex = sensorType?.tabIndex ?: -1

        binding.tabLayout.run {
            val tab = getTabAt(expectedTabIndex)
            // A change of tab fires onTabSelected, which sends the index back to
            // LightManager.handleSensorKeySelected.
            selectTab(tab, true)
        }
    }

    companion object {

        @JvmField
        var previewVisible = false

        /**
         * Gives the intensity unit's name in ILLUMINANCE mode and the light mode's name otherwise,
         * followed by the sensor type, such as "LUX (N/A)" when no sensor type is set.
         */
        fun describeSensorMode(): String {
            val lightMode = LightManager.lightMode
            val desc = if (lightMode == LightMode.ILLUMINANCE) {
                LightManager.intensityUnit
            } else {
                lightMode
            }.name
            val type = LightManager.getSensorType()?.name ?: "N/A"
            return "$desc ($type)"
        }
    }
}
