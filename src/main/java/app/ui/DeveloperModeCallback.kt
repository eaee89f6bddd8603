/*
 * Routes values from several event sources into the developer-mode screen, picking a handler by
 * the integer kind given at construction. Most kinds update one view of the fragment's binding.
 * Kind 6 carries a remote ConnectMessage whose command ordinal chooses an action on LightManager,
 * the calibration state or the camera controller, and replies over ConnectionService.connection.
 * Camera changes are queued as tasks on the controller's imageThread instead of running on the
 * calling thread. Kind 1 refreshes the lux and status texts and, while connected, also sends a
 * JSON snapshot of sensor readings.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Color
import sensor.LightSensor
import androidx.core.content.ContextCompat
import app.camera.BrightnessChannel
import app.camera.CalibrationKey
import app.camera.ColorCorrectionMode
import app.camera.Diffuser
import app.camera.ExposureMode
import app.camera.LightMode
import app.camera.TonemapMode
import app.startup.CalibrationDefaults
import app.startup.FirebaseInit
import analytics.Analytics
import app.dispatch2.DispatchRunnable
import analytics.Analytics as FragmentHelper
import hioki.HiokiStatus
import measurement.MeasurementSourceType
import io.lightray.garnevel.R
import app.garnevel.ConnectMessage
import app.garnevel.ConnectState as ConnectionService
import app.garnevel.GarnevelConnectState
import io.lightray.garnevel.view.DeveloperModeFragment
import iso.SetIsoTask
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.light.CalibrationLoader
import app.light.CalibrationState
import app.light.LightManager
import app.ui3.AppUtils
import notice.ConnectionLostNotice
import analytics.Analytics as GarnevelUtils
import org.json.JSONObject
import app.main.CalibrationParser
import app.calibration.CalibrationState as CalibrationController
import refresh.RefreshRunnable
import app.camera2.CameraLightSensor
import app.camera2.SetExposureTask
import app.camera2.SetParameterTask
import app.dispatch3.DispatchTask

/**
 * Each kind decides how value is cast: 0 refresh, 1 focus/status update, 2 sample append, 3
 * Bitmap, 4 Boolean hold state, 5 Boolean pro state, 6 ConnectMessage, 7 GarnevelConnectState.
 * Every other kind is read as HiokiStatus. A value of the wrong type throws ClassCastException.
 */
internal class DeveloperModeCallback(
    private val fragment: DeveloperModeFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kind 7 is handled first and returns; each later check then narrows the rest, so kind 2 falls
     * through to the sample append at the end and kind 4 to the status-bar update.
     */
    override fun invoke(value: Any?) {
        if (kind == 7) {
            when (value as GarnevelConnectState) {
                GarnevelConnectState.READY ->
                    fragment.binding.connectButton.text = "Garnevel Connect"
                GarnevelConnectState.CONNECTING ->
                    fragment.binding.connectButton.text = "Connecting \u2026"
                GarnevelConnectState.CONNECTED ->
                    fragment.binding.connectButton.text = "\u2705 ${ConnectionService.connectionId} \u2705"

                // requireContext() throws once the fragment is detached, so the FAULTY label and
                // the lost-connection notice are skipped when there is no activity.
                GarnevelConnectState.FAULTY ->
                    if (fragment.activity != null) {
                        fragment.binding.connectButton.text = "Not Connected \u274c"
                        Analytics.dispatch(ConnectionLostNotice(fragment.requireContext()))
                    }

            }

            return
        }

        // The value is cast to Int before dispatchFocusState, so kind 1 must be given an Int, not
        // some other number type.
        if (kind != 7 && kind == 1) {
            dispatchFocusState(value as Int)
            return
        }

        if (kind == 7 || kind != 2) {
            if (kind != 7 && kind == 3) {
                // A null value fails this cast with a NullPointerException, since Bitmap is a
                // non-null type.
                fragment.binding.previewImage.setImageBitmap(value as Bitmap)
                return
            }

            if (kind != 7 && kind != 4) {
                if (kind != 7 && kind == 5) {
                    fragment.binding.proButton.text = if (value as Boolean) "Go Free" else "Go Pro"
                    return
                }

                if (kind != 7 && kind != 6) {
                    if (kind != 7 && kind == 0) {
                        postRefresh(value)
                        return
                    }
                    // Ordinals 0 to 3 map to the four button labels in dispatchResult, and any
                    // other ordinal throws.
                    dispatchResult((value as HiokiStatus).ordinal)
                    return
                }

                val cmd = value as ConnectMessage
                val dv = cmd.dv

                // Branches are chosen by the command's ordinal, not its name, so reordering the
                // command enum silently moves commands to other branches. Ordinals 0, 3 and 14 do
                // nothing here but still get the delayed follow-up below.
                when (cmd.command.ordinal) {
                    0, 3, 14 -> {}
                    1 -> {
                        // A missing or unparsable value is refused. Only an exact 0.0 leaves
                        // calibrationLive unchanged.
                        val target = dv?.toDoubleOrNull() ?: run {
                            ConnectionService.connection.send("$dv is invalid ❌\n Choose a valid double!")
                            return
                        }

                        if (target != 0.0) {
                            CalibrationController.intensityLive.value = target
                        }

                        // The factor is recomputed on every accepted value, including 0.0. For
                        // example a reading of 500 with an intensity scale of 2.0 gives 250.0.
                        CalibrationController.calibrationFactor = LightManager.getCurrentReading() / LightManager.getIntensityScale()

                        // The label passed to evaluate embeds the raw target, for example
                        // "Connect: 250.0 lux", and each result is reported back over the
                        // connection.
                        when (CalibrationController.evaluate("Connect: $target lux", true)) {
                            CalibrationController.Result.SUCCESS ->
                                ConnectionService.connection.send("Successfully calibrated to $target lx " + '\u2705')

                            CalibrationController.Result.MISMATCH ->
                                ConnectionService.connection.send("Out of range for  $target lx " + '\u274c')

                            CalibrationController.Result.ALS_FAILURE ->
                                ConnectionService.connection.send("Invalid values for $target lx " + '\u274c')

                        }
                    }

                    2 -> {
                        // The lookup ignores case: dv is upper-cased with Locale.ROOT and compared
                        // with each enum name, so "abc" matches only a constant named ABC. A null
                        // dv never matches.
                        val channel: BrightnessChannel? = BrightnessChannel.values().firstOrNull { it.name == dv?.uppercase(Locale.ROOT) }

                        if (channel != null) {
                            val cameraLightSensor = CameraLightSensor.instance
                            val currentProperties = cameraLightSensor?.controller?.imageSettings?.exposureProperties
                            val currentISO = currentProperties?.iso
                            val currentExposureTimeNanos = currentProperties?.exposureTimeNanos
                            val channelProperties: MutableMap<BrightnessChannel, Pair<Int, Long>> = fragment.orderedEntries

                            // Remember the exposure of the channel being left so it can be restored later
                            if (currentISO != null && currentExposureTimeNanos != null) {
                                channelProperties.put(cameraLightSensor!!.controller.brightnessChannel, Pair(currentISO, currentExposureTimeNanos))
                            }

                            CameraLightSensor.instance?.switchChannel(channel)

                            // Only a channel that was left earlier has a saved ISO and exposure
                            // time, so switching to a channel for the first time keeps whatever
                            // exposure the controller has.
                            channelProperties[channel]?.let { properties ->
                                val controller = CameraLightSensor.instance?.controller ?: return@let

                                // The stored pair is applied on the camera's imageThread, in order
                                // after any task already queued there.
                                controller.imageThread.post(
                                    SetExposureTask(
                                        controller,
                                        properties.first,
                                        properties.second
                                    )
                                )
                            }
                        } else {
                            ConnectionService.connection.send("$dv is invalid \u274c\nChoose from: ${BrightnessChannel.values().joinToString()} !")
                        }
                    }

                    4 -> {
                        // Only the exact lower-case strings are accepted; "True" or null sends the
                        // error instead.
                        if (dv == "true") {
                            LightManager.setIntensityEnabled(true)
                        } else if (dv == "false") {
                            LightManager.setIntensityEnabled(false)
                        } else {
                            ConnectionService.connection.send("$dv is invalid ❌ Choose from: true, false!")
                        }
                    }

                    5 -> {
                        // When no diffuser name matches, let is skipped and run sends the list of
                        // valid names.
                        Diffuser.values().firstOrNull { it.name == dv?.uppercase(Locale.ROOT) }?.let { diffuser: Diffuser ->
                                LightManager.setDiffuser(diffuser)
                            } ?: run {
                                ConnectionService.connection.send("No diffuser named \"$dv\" ❌\nChoose from: ${Diffuser.values().joinToString()} !")
                            }
                    }

                    6 -> {
                        val mode = ExposureMode.values().firstOrNull { it.name == dv?.uppercase(Locale.ROOT) }
                        val sensor = CameraLightSensor.instance

                        // The same "No exposure mode" reply is sent when the name is valid but no
                        // camera sensor instance exists.
                        if (mode != null && sensor != null) {
                            sensor.controller.setRequestedMode(mode)
                        } else {
                            ConnectionService.connection.send("No exposure mode named \"$dv\" ❌\nChoose from: ${ExposureMode.values().joinToString()} !")
                        }
                    }

                    7 -> {
                        val fps = dv?.toDoubleOrNull()
                        val sensor = CameraLightSensor.instance

                        // Any parsable double is queued, with 0 as the third argument of
                        // SetParameterTask. No range check is made here, despite the range quoted
                        // in the reply.
                        if (fps != null && sensor != null) {
                            sensor.controller.imageThread.post(SetParameterTask(sensor.controller, fps, 0))
                        } else {
                            ConnectionService.connection.send("$dv is invalid ❌\n Choose a valid double between 0.1 and 0.9!")
                        }
                    }

                    8 -> {
                        // Null is one of the accepted options, so a missing dv is allowed and
                        // turns into a null argument, not an error.
                        val options = AppUtils.listOf(*arrayOf("true", "false", null))

                        if (options.contains(dv)) {
                            val enable: Boolean? = when (dv) {
                                "true" -> true
                                "false" -> false
                                else -> null as Boolean?
                            }

                            // true and false pass through unchanged, and a null dv passes null.
                            fragment.requestCameraPermissions(enable)
                        } else {
                            ConnectionService.connection.send("$dv is invalid ❌\n Choose from: true, false or \"\" (-> toggle)!")
                        }
                    }

                    9 -> {
                        val options = AppUtils.listOf(*arrayOf("true", "false", null))

                        if (options.contains(dv)) {
                            val active: Boolean? = when (dv) {
                                "true" -> true
                                "false" -> false
                                else -> null as Boolean?
                            }

                            // A null active value reaches updateSensingState unchanged, just as
                            // for the camera-permission request above.
                            LightManager.updateSensingState(active)
                        } else {
                            ConnectionService.connection.send("$dv is invalid ❌\n Choose from: true, false or \"\" (-> toggle)!")
                        }

                        // The HOLD status is sent after every command of this kind, including
                        // rejected input, and reports isPaused() as read after the update.
                        ConnectionService.connection.send("HOLD ${if (LightManager.isPaused()) "set ⏸" else "released ▶️"}")
                    }

                    10 -> {
                        val tabIndex = dv?.toIntOrNull()

                        if (tabIndex != null) {
                            // Any integer is taken, negative ones too. The tab index also sets the
                            // bound for the sample list at the end of invoke and the key of the
                            // averaged value in the JSON payload.
                            fragment.tabIndex = tabIndex
                        } else {
                            ConnectionService.connection.send("$dv is invalid ❌\n Choose a valid integer!")
                        }
                    }

                    11 -> {
                        // The preview value is set to 0.0 before the fixed reply is sent; dv is
                        // not read.
                        fragment.updatePreviewVisibility(0.0)
                        ConnectionService.connection.send("RefLux is not 0.0 ❌")
                    }

                    12 -> {
                        val iso = dv?.toIntOrNull()
                        val sensor = CameraLightSensor.instance

                        // The requested mode is set to LOCKED on the calling thread before the ISO
                        // task is queued on imageThread. Both dv and a live sensor are needed, or
                        // the integer error is sent.
                        if (iso != null && sensor != null) {
                            sensor.controller.setRequestedMode(ExposureMode.LOCKED)
                            sensor.controller.imageThread.post(SetIsoTask(iso, 2, sensor.controller))
                        } else {
                            ConnectionService.connection.send("$dv is invalid ❌\n Choose a valid integer!")
                        }
                    }

                    13 -> {
                        // When the name matches, the light source changes with no reply; otherwise
                        // the list of CalibrationKey names is sent.
                        CalibrationKey.values().firstOrNull { it.name == dv?.uppercase(Locale.ROOT) }?.let { lightSource: CalibrationKey ->
                                LightManager.setLightSource(lightSource)
                            } ?: run {
                                ConnectionService.connection.send("No light source named \"$dv\" ❌\nChoose from: ${CalibrationKey.values().joinToString()} !")
                            }
                    }

                    15 -> {
                        // A null dv is accepted as well as "true" and "false"; this branch only
                        // replies when the value is something else.
                        if (dv != null && dv != "true" && dv != "false") {
                            ConnectionService.connection.send("$dv is invalid ❌\n Choose from: true (or \"\"), false!")
                        }
                    }

                    16 -> {
                        // The reply on a failed match is reached through the elvis operator
                        // directly, with no run block around it.
                        LightMode.values().firstOrNull { it.name == dv?.uppercase(Locale.ROOT) }?.let { colorCorrection: LightMode ->
                            LightManager.setMode(colorCorrection)
                        } ?: ConnectionService.connection.send("$dv is invalid ❌\nChoose from: ${LightMode.values().joinToString()} !")
                    }

                    17 -> {
                        val remoteKey = CalibrationLoader.remoteKey!!
                        // The fetch runs off the calling (UI) thread; the profile is installed on
                        // the main thread. remoteKey!! throws if no remote key has been loaded. A
                        // null result dispatches nothing.
                        GlobalScope.launch(Dispatchers.IO) {
                            val json = FirebaseInit.fetchCalibration(remoteKey).key

                            if (json != null) {
                                // The fetched JSON is parsed with the cached parameter and the
                                // source label "Database", and the result is handed to a
                                // DispatchRunnable with code 21.
                                val calibration = CalibrationParser.parse(json, FirebaseInit.loadCachedParam(), "Database")
                                Analytics.dispatch(DispatchRunnable(21, calibration))
                            }
                        }
                    }

                    18 -> {
                        CalibrationState.initialState
                    }

                    19 -> {
                        CameraLightSensor.instance?.let { sensor ->
                            val controller = sensor.controller
                            // Nothing is posted when no camera sensor instance exists.
                            controller.imageThread.post(DispatchRunnable(22, controller))
                        }
                    }

                    20 -> {
                        if (dv == "off") {
                            // 8 and 0 are View.GONE and View.VISIBLE. "off" hides the swatch
                            // without removing its current colour.
                            fragment.binding.colorSwatch.visibility = 8
                        } else {
                            // For example "FE9500" has six hex digits and passes, giving
                            // Color.parseColor("#FE9500"). "FE95" fails the length check, and
                            // "GG9500" fails the pattern.
                            val isValidHexColor = dv != null && dv.length == 6 && Pattern.compile("[0-9a-fA-F]+").matcher(dv).matches()

                            if (!isValidHexColor) {
                                ConnectionService.connection.send("$dv is invalid ❌\n Choose from off or a valid 6-character hex RGB color code (e.g. FE9500)!")
                            } else {
                                fragment.binding.colorSwatch.visibility = 0
                                fragment.binding.colorSwatch.setBackgroundColor(Color.parseColor("#$dv"))
                            }
                        }
                    }

                    21 -> {
                        // The flag is cleared first, so after this command only "off-enforced"
                        // leaves it true.
                        fragment.pendingRefresh = false

                        when (dv) {
                            "on" -> fragment.updatePreviewVisibility(0.1)
                            "off" -> fragment.updatePreviewVisibility(0.0)
                            "off-enforced" -> {
                                fragment.pendingRefresh = true
                                fragment.updatePreviewVisibility(0.0)
                            }

                            else -> {
                                val enforcedLux = dv?.toDoubleOrNull()

                                if (enforcedLux != null) {
                                    // The number is divided by 100, so "50" gives 0.5 and "10"
                                    // gives the same 0.1 as "on". Values outside 0 to 100 are not
                                    // rejected here.
                                    fragment.updatePreviewVisibility(enforcedLux / 100)
                                } else {
                                    ConnectionService.connection.send("$dv is invalid ❌\n Choose from: on, off, off-enforced or {0-100}!")
                                }
                            }

                        }
                    }

                    22 -> {
                        MeasurementSourceType.values().firstOrNull {
                            it.name == dv?.uppercase(Locale.ROOT)
                        }?.let { sensor ->
                            LightManager.setActiveSensor(sensor)
                        } ?: run {
                            ConnectionService.connection.send(
                                "No intensity sensor named \"$dv\" ❌" +
                                        "\nChoose from: ${MeasurementSourceType.values().joinToString()} !"
                            )
                        }

                        // The selected tab is refreshed whether or not the sensor name matched.
                        fragment.updateSelectedTab()
                    }

                    23 -> {
                        val sharpness = dv?.toDoubleOrNull()
                        val sensor = CameraLightSensor.instance

                        // Like the ISO command, a valid value first locks exposure and then queues
                        // SetParameterTask, here with 1 as the third argument.
                        if (sharpness != null && sensor != null) {
                            sensor.controller.setRequestedMode(ExposureMode.LOCKED)
                            sensor.controller.imageThread.post(SetParameterTask(sensor.controller, sharpness, 1))
                        } else {
                            ConnectionService.connection.send("$dv is invalid ❌\n Choose a valid double!")
                        }
                    }

                    24 -> {
                        val mapping: TonemapMode? = TonemapMode.values().firstOrNull { it.name == dv?.uppercase(Locale.ROOT) }
                        val sensor = CameraLightSensor.instance

                        if (mapping != null && sensor != null) {
                            // A task is queued only when the requested mapping differs from the
                            // current one, so repeating the same name changes nothing.
                            if (sensor.controller.tonemapMode != mapping) {
                                sensor.controller.imageThread
                                    .post(DispatchTask(sensor.controller, 23, mapping))
                            }
                        } else {
                            ConnectionService.connection.send(
                                "No tonemap mode named \"$dv\" ❌" +
                                        "\nChoose from: ${TonemapMode.values().joinToString()} !"
                            )
                        }
                    }

                    25 -> {
                        // This reply is fixed and does not depend on dv.
                        ConnectionService.connection.send("Core Logs are empty ⚠️")
                    }

                    26 -> {
                        val corr = ColorCorrectionMode.values().firstOrNull { it.name == dv?.uppercase(Locale.ROOT) }
                        val sensor = CameraLightSensor.instance

                        // As with the exposure mode, an unknown name and a missing camera sensor
                        // instance both produce the "No white balance mode" reply.
                        if (corr != null && sensor != null) {
                            sensor.controller.setColorMode(corr)
                        } else {
                            ConnectionService.connection.send("No white balance mode named \"$dv\" ❌\nChoose from: ${ColorCorrectionMode.values().joinToString()} !")
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }

                // Every handled command schedules a follow-up on the connection
                Analytics.postDelayed(DispatchRunnable(27, ConnectionService.connection), 1000L)
                // Every branch that did not return early falls through to the one-second follow-up
                // above before leaving here.
                return
            }

            // A true hold state greys the status bar, and false restores the active background
            // colour.
            fragment.binding.statusBar.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireActivity().applicationContext,
                    if (value as Boolean) R.color.gray70 else R.color.activeBackground
                )
            )
            // value is already smart-cast to Boolean by the cast above. 0xFF makes the lux view's
            // background fully opaque and 0x00 fully transparent.
            fragment.binding.luxView.background.alpha = if (value) 0xFF else 0x00
            return
        }

        // With no camera sensor instance, NaN is appended, so the list still receives one entry
        // per event.
        val intensity = CameraLightSensor.instance?.lastRawValue ?: Double.NaN
        // The third argument scales with the tab index: tab index 4 gives 100, and tab index 0
        // gives 0.
        Analytics.appendBounded(fragment.pendingItems, intensity, fragment.tabIndex * 25)
    }

    /**
     * Maps a HiokiStatus ordinal to the HIOKI button label. Ordinals above 3 throw
     * NoWhenBranchMatchedException.
     */
    private fun dispatchResult(result: Int) {
        fragment.binding.hiokiButton.text = when (result) {
            0 -> "Connect HIOKI"
            1 -> "Scanning ..."
            2 -> "HIOKI \u2705"
            3 -> "HIOKI \u274c"
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Queues a RefreshRunnable on the imageThread of LightManager's CCT camera when there is one,
     * then refreshes the selected tab whether or not that camera exists.
     */
    private fun postRefresh(value: Any?) {
        val cameraSensor = LightManager.cameraCct
        if (cameraSensor != null) {
            val controller = cameraSensor.controller
            controller.imageThread.post(RefreshRunnable(1, controller, true))
        }
        fragment.updateSelectedTab()
    }

    /**
     * Updates the lux, status and details texts on every call, and sends the JSON snapshot only
     * while the connection state is CONNECTED.
     */
    private fun dispatchFocusState(focusState: Int) {
        fragment.binding.luxView.text = Analytics.formatLux(LightManager.getCurrentReading())

        // state.value!! throws a NullPointerException if the connection state has not been set
        // yet.
        if (ConnectionService.state.value!! == GarnevelConnectState.CONNECTED) {
            val payload = JSONObject()
            // RefLux is always given a null Double here, so its JSON value is whatever
            // nanOrInfinityToString returns for null.
            payload.put("RefLux", GarnevelUtils.nanOrInfinityToString(null as Double?))
            // The key of this entry is the current sensor-mode description, so its name can change
            // from one message to the next.
            payload.put(
                DeveloperModeFragment.describeSensorMode(),
                GarnevelUtils.nanOrInfinityToString(LightManager.getCurrentReading())
            )
            payload.put(
                "ALS Raw",
                GarnevelUtils.nanOrInfinityToString(LightSensor.instance.rawValue)
            )

            val cameraSensor = CameraLightSensor.instance
            if (cameraSensor != null) {
                val step = cameraSensor.controller
                // Example: stable, exposure mode ME, appliedIso 400 and stable for 5 s gives "✅
                // (400 – 5s)". Stable outside ME gives "✅ (5s)". Unstable in ME gives "⚠️ (400)".
                // Unstable outside ME leaves the suffix empty and gives "⚠️ " with a trailing
                // space.
                val stabilityPrefix = if (step.stable) "\u2705" else "\u26a0\ufe0f"
                val iso = if (step.exposureMode == ExposureMode.ME) step.appliedIso.toString() else ""
                val separator = if (iso.isEmpty()) "" else " \u2013 "
                val stableDuration = if (step.stable) {
                    // The elapsed milliseconds are cut down to whole seconds, so 5999 ms shows as
                    // 5s.
                    separator + TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - step.stableSinceMillis) + "s"
                } else {
                    ""
                }
                val suffix = "$iso$stableDuration"
                val stabilityLabel = if (suffix.isEmpty()) "" else "($suffix)"

                payload.put("Stable", "$stabilityPrefix $stabilityLabel")
                payload.put("\u224f", step.statsText)
                payload.put("I_lin", GarnevelUtils.nanOrInfinityToString(cameraSensor.lastRawValue))

                val average = fragment.pendingItems.average()
                // The key carries the tab index, so tab index 4 gives "I_lin_avg_4s".
                payload.put(
                    "I_lin_avg_${fragment.tabIndex}s",
                    GarnevelUtils.nanOrInfinityToString(average)
                )
                payload.put("I_raw", GarnevelUtils.nanOrInfinityToString(cameraSensor.lastMeasurement))

                val settings = step.imageSettings
                // The RGB, brightness, offset, ISO and time entries are left out of the payload
                // when the controller has no image settings.
                if (settings != null) {
                    val rgb = settings.meanRgb

                    payload.put("R", GarnevelUtils.nanOrInfinityToString(rgb.red))
                    payload.put("G", GarnevelUtils.nanOrInfinityToString(rgb.green))
                    payload.put("B", GarnevelUtils.nanOrInfinityToString(rgb.blue))
                    payload.put("H", GarnevelUtils.nanOrInfinityToString(settings.brightness))
                    payload.put(
                        "Offset",
                        GarnevelUtils.nanOrInfinityToString(settings.exposureTargetOffset)
                    )

                    val measuredSettings = settings.exposureProperties
                    // ISO is put as a raw value, while the other numbers go through
                    // nanOrInfinityToString first.
                    payload.put("ISO", measuredSettings.iso)
                    payload.put(
                        "Time",
                        GarnevelUtils.nanOrInfinityToString(measuredSettings.exposureTimeSeconds)
                    )
                }

                payload.put("Channel", "${step.brightnessChannel}")
                payload.put("FPS (Images)", step.blendFactor)
                payload.put(
                    "Blurriness",
                    GarnevelUtils.nanOrInfinityToString(step.sharpness)
                )
            }

            val message = payload.toString()

            ConnectionService.connection.send(message)
        }

        // The calibration line shows the export and update dates of the device calibration only
        // while the feature is enabled; otherwise it shows the no-calibration text.
        val calibrationStatus = if (LightManager.isFeatureEnabled()) {
            val deviceCalibration = CalibrationDefaults.deviceCalibration
            "Exp: ${deviceCalibration.dateExported}\nUpd: ${CalibrationDefaults.deviceCalibration.dateUpdated}"
        } else {
            "\uD83D\uDC4E no calibration!"
        }

        val sensorStatus = "Lvl ${LightManager.getSensorLevel()} | RBGains: ${CalibrationState.initialState.rbGains}"
        val detectionStatus = fragment.intensityStatusMessage
        // Three lines are joined with newlines: calibration dates, sensor level with RB gains, and
        // the fragment's intensity status message.
        fragment.binding.statusText.text = calibrationStatus + "\n" + sensorStatus + "\n" + detectionStatus

        // 8 is View.GONE, so the calibration hint is hidden on every call.
        fragment.binding.calibrationHint.visibility = 8
        val cameraMetrics = CameraLightSensor.instance
        val settings = cameraMetrics?.controller?.imageSettings
        val measuredSettings = settings?.exposureProperties

        fragment.binding.detailsText.text = buildString {
            append(DeveloperModeFragment.describeSensorMode()).append(": ")
                .append(Analytics.formatLux(LightManager.getCurrentReading())).append('\n')
            // StringBuilder writes a null Double as the text "null", so this line always shows
            // "RefLux: null". The same happens for ALS (raw), ISO and Time when their values are
            // missing.
            append("RefLux: ").append(null as Double?).append("  |  ")
                .append("ALS (raw): ").append(LightSensor.instance.rawValue?.let { FragmentHelper.formatOrNull(it) })
                .append('\n')
            append("I_raw: ").append(cameraMetrics?.lastMeasurement?.let { FragmentHelper.formatOrNull(it) } ?: "N/A")
                .append("  |  ")
                .append("I_lin: ").append(cameraMetrics?.lastRawValue?.let { FragmentHelper.formatOrNull(it) } ?: "N/A")
                .append('\n')
            append("ISO: ").append(measuredSettings?.iso).append("  |  ")
                .append("Time: ").append(measuredSettings?.exposureTimeSeconds?.let { FragmentHelper.formatOrNull(it) })
                .append('\n')
            append("H: ").append(settings?.brightness?.let { FragmentHelper.formatOrNull(it) } ?: "N/A")
                .append("  |  ")
                .append("Offset: ").append(settings?.exposureTargetOffset?.let { FragmentHelper.formatOrNull(it) } ?: "N/A")
                .append('\n')
            append("FPS: Cam ").append(measuredSettings?.currentFps ?: "N/A")
                .append(", Img ").append(CameraLightSensor.instance?.controller?.blendFactor ?: "N/A")
                .append(", ALS ").append(LightSensor.instance.sampleCount)
                .append('\n')
            append("Diffused? ").append(LightManager.diffuserPresent?.let { if (it) "\uD83D\uDC4D" else "\uD83D\uDC4E" } ?: "N/A")
                .append(" (").append(CameraLightSensor.instance?.controller?.sharpness?.let { GarnevelUtils.formatDecimal(it, 1) } ?: "N/A").append(")")
                .append('\n')
            append("CCT: Cam ").append(CameraLightSensor.instance?.lastReading?.let { GarnevelUtils.formatDecimal(it, 0) } ?: "N/A")
                .append(", ALS ").append(LightSensor.instance.cctValue?.let { GarnevelUtils.formatDecimal(it, 0) } ?: "N/A")
                .append('\n')
            // Example: an intensity scale of 1.05 gives "UCal: +5.0%" and 0.9 gives "UCal:
            // -10.0%". The plus sign is added only above 1.0, so exactly 1.0 gives "0.0%". "%.1f"
            // uses the default locale, so the decimal separator can be a comma.
            append(
                if (!LightManager.useIntensity) ""
                else "\nUCal: ${if (LightManager.getIntensityScale() > 1.0) "+" else ""}${"%.1f".format(
                    (LightManager.getIntensityScale() - 1) * 100
                )}%"
            )

            // With no camera sensor instance, StringBuilder appends the text "null" here.
            append(cameraMetrics?.describeState())

        }

    }

}
