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
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.billing.ProAccessManager
import app.binding.viewBinding
import app.camera.LightMode
import app.camera2.CameraPermissions
import app.camera2.CameraSettings
import app.insets.FragmentHelper
import app.light.LightManager
import app.permissions.Permissions
import com.google.android.material.tabs.TabLayout
import io.lightray.garnevel.R
import io.lightray.garnevel.databinding.FragmentDeveloperModeBinding
import io.lightray.garnevel.services.Analytics
import app.garnevel.ConnectState
import io.lightray.garnevel.services.GarnevelConnectMessage
import io.lightray.garnevel.services.GarnevelConnectState

class DeveloperModeFragment : Fragment(R.layout.fragment_developer_mode) {

    private var tabSelectingOnUpdate = false
    private val _binding by viewBinding(FragmentDeveloperModeBinding::bind)
    private val binding: FragmentDeveloperModeBinding
        get() = _binding!!
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Starting at 1 means a first light-state value of 1 selects no tab; a first value of 0
     * selects tab 0.
     */
    private var tabIndex = 1
    private val pendingItems = mutableListOf<Pair<String, String?>>()
    private val orderedEntries = LinkedHashMap<String, String?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LightManager.resumeSensing()
        // The launcher must be registered in onCreate, before the fragment reaches STARTED; its
        // result callback does nothing.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { }
    }

    override fun onResume() {
        super.onResume()
        ConnectState.sendHeartbeat()
    }

    override fun onPause() {
        super.onPause()
        // Leaving this screen resets night mode to follow the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

        LightManager.cctCamera?.let { camera ->
            val controller = camera.controller
            // setPreviewEnabled is posted so that it runs on the controller's image thread, not
            // the main thread.
            controller.imageThread.post { controller.setPreviewEnabled(false) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        FragmentHelper.applySafeAreaInsets(this, binding.safeArea)

        if (!CameraPermissions.isGranted()) {
            CameraPermissions.request(requestPermissionLauncher)
        }

        if (Settings.System.canWrite(requireActivity().baseContext)) {
            // Because 0.1 is not 0.0, the preview is hidden when write-settings access is granted;
            // otherwise the layout default stays.
            updatePreviewVisibility(0.1)
        }

        (ConnectState.lastMessage as LiveData<GarnevelConnectMessage>).observe(viewLifecycleOwner) {
            binding.pastIntensity.text = it.toString()
        }

        (ConnectState.state as LiveData<GarnevelConnectState>).observe(viewLifecycleOwner) {
            binding.currentIntensityStatus.text = if (it == GarnevelConnectState.CONNECTED) {
                "CONNECT (USB) 🔌"
            } else {
                "CONNECT not connected ❌️"
            }
        }

        // This is half the screen width in dp, so a 360 dp wide screen gives a 180 dp start
        // margin.
        val density = resources.configuration.screenWidthDp / 2

        // Per-device layout offsets in dp; unknown models fall back to the defaults below
        val intensityTextTopMargin: Int
        val intensityTextStartMargin: Int
        val currentStatusStartMargin: Int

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

        val startParams = (binding.intensityStatus.layoutParams as ConstraintLayout.LayoutParams).apply {
            // This converts dp to px and truncates toward zero, so 28 dp at density 2.75 gives 77
            // px and -10 dp gives -27 px.
            marginStart = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                intensityTextStartMargin.toFloat(),
                requireContext().resources.displayMetrics
            ).toInt()
        }
        // Assigning layoutParams back triggers a new layout; changing the margin in place does
        // not.
        binding.intensityStatus.layoutParams = startParams

        val topParams = (binding.pastIntensity.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                intensityTextTopMargin.toFloat(),
                requireContext().resources.displayMetrics
            ).toInt()
        }
        binding.pastIntensity.layoutParams = topParams

        val endParams = (binding.currentIntensityStatus.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginStart = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                currentStatusStartMargin.toFloat(),
                requireContext().resources.displayMetrics
            ).toInt()
        }
        binding.currentIntensityStatus.layoutParams = endParams

        // The background drawable must be non-null; alpha 0 makes it fully transparent.
        binding.dctIntensityView.background.alpha = 0

        // The device calibration must be loaded before this view is created; the !! throws
        // otherwise.
        binding.name.text = CameraSettings.deviceCalibration!!.modelKey
        binding.dctName.text = "HIOKI N/A (build)"

        binding.tabLayout.addTab(binding.tabLayout.newTab())
        binding.tabLayout.addTab(binding.tabLayout.newTab())
        // Tab 0 is ALS and tab 1 is Cam; these positions are the indices passed to LightManager.
        binding.tabLayout.getTabAt(0)?.text = "ALS"
        binding.tabLayout.getTabAt(1)?.text = "Cam"
        // Calling selectTab from the light-state observer also fires onTabSelected, so
        // LightManager gets back the index it just reported.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                val index = tab.position

                LightManager.handleSensorKeySelected(index)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })


        (LightManager.sensorEnabledLive as LiveData<Boolean>).observe(viewLifecycleOwner) { enabled ->
            binding.tabLayout.isEnabled = enabled

            if (enabled) {
                // The whole screen fades to 0.3 alpha over 200 ms while the sensor is disabled and
                // fades back when it is enabled.
                binding.root.animate().alpha(1f).setDuration(200).start()
            } else {
                binding.root.animate().alpha(0.3f).setDuration(200).start()
            }
        }

        (LightManager.lightStateLive as LiveData<Int>).observe(viewLifecycleOwner) { index ->
            if (tabIndex != index) {
                // The index is stored before selectTab, so repeats of the same value skip
                // selecting the tab again.
                tabIndex = index
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index))
            }
        }

        (LightManager.deviceInfoLive as LiveData<Int>).observe(viewLifecycleOwner) { deviceInfo ->
            binding.dctIntensityValue.text = deviceInfo.toString()
        }

        // Returning true consumes the long press, so no further long-click handling runs.
        binding.newIntensityView.setOnLongClickListener { true }

        (LightManager.statusTextLive as LiveData<Bitmap>).observe(viewLifecycleOwner) {
            // The Bitmap value is ignored; each emission only rebuilds the status text.
            binding.intensityStatus.text = getIntensityStatusMessage()
        }

        (LightManager.sensingPausedLive as LiveData<Boolean>).observe(viewLifecycleOwner) { paused ->
            val alpha = if (paused) 0.3f else 1f
            binding.intensityStatus.alpha = alpha
            binding.dctName.alpha = alpha
        }

        (ProAccessManager.proStatusLiveData as LiveData<Boolean>).observe(viewLifecycleOwner) {
        }

        binding.whatsNewButton.setOnClickListener {
            findNavController().navigate(
                DeveloperModeFragmentDirections.actionDeveloperModeFragmentToReleaseVersionFragment()
            )
            ViewHelper.closeKeyboard(requireContext(), it)
        }

        binding.updatePlanButton.setOnClickListener {
            findNavController().navigate(
                DeveloperModeFragmentDirections.actionDeveloperModeFragmentToUpdatePlanFragment()
            )
            ViewHelper.closeKeyboard(requireContext(), it)
        }

        binding.help.setOnClickListener {
            it.findNavController().navigate(
                DeveloperModeFragmentDirections
                    .actionDeveloperModeFragmentToGoProFragment()
            )
        }

        binding.hidePreview.setOnClickListener {
            updatePreviewVisibility(0.0)
        }

        binding.prodPreview.setOnClickListener {
            updatePreviewVisibility(1.0)
        }
    }

    private fun getIntensityStatusMessage(): String {
        // Only an explicit false counts as unavailable, so a null value falls through to the
        // connection checks.
        if (LightManager.isCameraAvailable.value == false) return "Intensity unavailable for this sensor \u274c"

        // The connect state must already hold a value here; the !! throws while it is still unset.
        val connectState = (ConnectState.state as LiveData<GarnevelConnectState>).value!!
        if (connectState != GarnevelConnectState.CONNECTED) return "CONNECT not connected \u274c\ufe0f"
        return "HIOKI not connected \u274c\ufe0f"
    }

    // The preview is shown only for 0.0; any other value hides it
    private fun updatePreviewVisibility(alpha: Double) {
        binding.newIntensityView.visibility = if (alpha == 0.0) View.VISIBLE else View.GONE
        // The shared flag is set before ConnectState is notified, so the new value is in place
        // when it runs.
        previewVisible = binding.newIntensityView.visibility == View.VISIBLE
        ConnectState.onPreviewVisibilityChanged()
    }

    private fun requestCameraPermissions(silenceIfGranted: Boolean?) {

        Analytics.logPermissionRequested()

        val context = requireContext()
        val areGranted = Permissions.camera.all { permission ->
            ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

        if (areGranted) {
            // When permissions are already granted, silenceIfGranted must be non-null, or the !!
            // throws.
            if (silenceIfGranted!!) return
            return
        }

        // Activity.requestPermissions delivers its result to the activity's
        // onRequestPermissionsResult under request code 7, not to the launcher.
        requireActivity().requestPermissions(
            Permissions.camera,
            7
        )
    }
    private fun updateSelectedTab() {
        val sensorType = LightManager.getSensorType()
        // With no sensor type the index is -1, and getTabAt then returns null.
        val expectedTabIndex = sensorType?.tabIndex ?: -1

        binding.tabLayout.run {
            val tab = getTabAt(expectedTabIndex)
            selectTab(tab, true)
        }
    }

    companion object {

        var previewVisible = false

        /**
         * This returns "<name> (<sensor type or N/A>)", using the output unit's name in
         * ILLUMINANCE mode and the light mode's name otherwise.
         */
        fun describeSensorMode(): String {
            val lightMode = LightManager.lightMode
            val desc = if (lightMode == LightMode.ILLUMINANCE) {
                LightManager.outputUnit
            } else {
                lightMode
            }.name
            val type = LightManager.getSensorType()?.name ?: "N/A"
            return "$desc ($type)"
        }
    }
}
