/*
 * Drives one camera2 device for exposure measurement: it reads what the camera can report, builds
 * repeating capture requests with fixed focus and either manual or automatic exposure, and pairs
 * each YUV frame with the exposure result of the same timestamp. Frames are kept in imageCache and
 * exposure results in exposureCache, both keyed by timestamp. pairByTimestamp is told which side
 * just arrived and looks for a match, and processFrame converts the matched image and posts the
 * work to imageThread. Camera calls and the reader and capture listeners run on cameraThread, and
 * mode changes are applied on imageThread. Failures while building or starting requests go through
 * gracefulClose, which posts the real close to the camera thread.
 */
package app.camera2

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.params.ColorSpaceTransform
import android.hardware.camera2.params.RggbChannelVector
import android.hardware.camera2.params.StreamConfigurationMap
import android.hardware.camera2.params.TonemapCurve
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import android.util.Size
import android.view.Surface
import android.view.WindowManager
import app.camera.BrightnessChannel
import app.camera.ColorCorrectionMode
import app.camera.ExposureMode
import app.camera.ExposureProperties
import app.camera.ImageProperties
import app.camera.TonemapMode
import app.core.AppGlobals
import app.ui.feature.AppException
import app.format.formatDecimals
import app.format.formatTimestamp
import app.image.toYuvImage
import logging.ErrorLogger
import app.math.interpolate
import app.processing.ImageProcessing
import app.stats.addCapped
import app.stats.meanAndStdDev
import java.util.Collections
import kotlin.math.abs
import kotlin.properties.Delegates

class Camera2Controller(
    @JvmField val config: (Any?) -> Unit,
    private val frameSource: () -> Unit,
    @JvmField var requestedMode: ExposureMode,
    @JvmField var colorMode: ColorCorrectionMode,
    @JvmField val settings: CameraSettings,
    private val requiresMe: Boolean,
    imageBrightnessChannel: BrightnessChannel
) {
    /**
     * Null until the device and session are opened; startRepeating checks both and closes the
     * camera without reopening if either is still null.
     */
    @JvmField var cameraDevice: CameraDevice? = null
    @JvmField var captureSession: CameraCaptureSession? = null
    @JvmField var imageReader: ImageReader? = null
    /**
     * Assigned by initCaptureRequestAE and elsewhere before use; reading it earlier throws
     * UninitializedPropertyAccessException, so setupCaptureRequest and applySensorSettings need a
     * builder to exist first.
     */
    lateinit var captureRequestBuilder: CaptureRequest.Builder
    /**
     * Set in init by updateExposureMode, so it is always assigned once construction finishes.
     */
    lateinit var exposureMode: ExposureMode

    /**
     * Every flag starts false here and is replaced in init from the camera characteristics.
     * manualTonemap is never set by this class and stays null.
     */
    @JvmField val capabilities =
        CameraCapabilities().apply {
            exposureValueProperties = false
            manualTonemap = null
            imageProperties = false
            rawImage = false
            exposureProperties = false
            whiteBalanceGains = false
            colorCorrectionMatrix = false
            cameraHardwareLevel = false
        }
    @JvmField var brightnessChannel: BrightnessChannel = imageBrightnessChannel
    @JvmField var blendFactor: Double = 0.20

    /**
     * The exposure cache holds 30 entries against 20 for images. pairByTimestamp waits for a match
     * until the cache it searches is full, and only then uses the fallback.
     */
    @JvmField val exposureCache: CaptureResultMap<ExposureProperties> = CaptureResultMap(30)
    @JvmField val imageCache: CaptureResultMap<Image> = CaptureResultMap(20)

    @JvmField var tonemapMode = TonemapMode.MTM

    @JvmField val cameraManager =
        AppGlobals
            .appContext()
            .getSystemService(
                Context.CAMERA_SERVICE
            ) as CameraManager

    /**
     * Synchronized because it can be appended to from more than one thread.
     */
    @JvmField val failureReasons: MutableList<Any> = Collections.synchronizedList(mutableListOf())

    /**
     * Gates pairByTimestamp: while null, no frame is paired. processFrame clears it on every call
     * and puts the frame's timestamp back only when conversion fails.
     */
    @JvmField var firstTimestamp: Long? = 0L

    private val isoSamples = arrayListOf<Int>()
    private val exposureSamples = arrayListOf<Long>()
    @JvmField val evSamples = arrayListOf<Double>()

    val cameraHandlerThread = HandlerThread("GarnevelCamThread", Process.THREAD_PRIORITY_BACKGROUND)
    val imageHandlerThread = HandlerThread("GarnevelImgThread", Process.THREAD_PRIORITY_BACKGROUND)

    @JvmField val pendingRequests = arrayListOf<Any>()

    /**
     * Delegates.notNull throws IllegalStateException on reads made before the first write, so the
     * four thresholds below can be read only after updateEvThresholds has run.
     */
    @JvmField val lowFpsEvState = Delegates.notNull<Double>()
    @JvmField val lowestIsoEvState = Delegates.notNull<Double>()
    @JvmField val lowestPossibleEvState = Delegates.notNull<Double>()
    @JvmField val highestPossibleEvState = Delegates.notNull<Double>()
    var lowFpsModeEvThreshold: Double by lowFpsEvState
    var lowestIsoEvThreshold: Double by lowestIsoEvState
    var lowestPossibleEv: Double by lowestPossibleEvState
    var highestPossibleEv: Double by highestPossibleEvState

    /**
     * Built before init runs because init registers it with the camera manager.
     */
    private val availabilityCallback = CameraAvailabilityListener(this)

    lateinit var cameraThread: Handler
    lateinit var imageThread: Handler

    @JvmField var running: Boolean = false
    @JvmField var bitmap: Bitmap? = null
    /** Whether processed frames are handed on to LightManager.previewBitmap, the screens' preview. */
    @JvmField var previewEnabled: Boolean = true
    @JvmField var imageSettings: ImageProperties? = null
    @JvmField var cachedEv: Double? = null
    @JvmField var lastEv: Double? = null
    @JvmField var statsText: String? = null
    @JvmField var stable: Boolean = false
    @JvmField var stableSinceMillis: Long = 0L
    @JvmField var stableFrameCount: Int = 0
    var targetLevel: Int = 0
    var sensorValue: Int = 0
    @JvmField var appliedIso: Int? = null
    @JvmField var appliedExposureNs: Long? = null
    @JvmField var lastSequenceId: Int = 0
    var processedFrames: Int = 0
    @JvmField var highIsoMode = false
    @JvmField var frontCameraAvailable = false
    @JvmField var burstCount = 0
    @JvmField var ready = true
    @JvmField var framesSinceSharpness = 0
    @JvmField var sharpnessInterval = 10
    @JvmField var sharpness: Double? = null
    @JvmField var scaleFactor = 0.2
    @JvmField val settledSignal = SettledSignal()
    var reopenPending = false
    var cameraOpen = false
    var retryCount = 0

    /**
     * The order matters: the capability flags must be filled before updateExposureMode checks
     * them, and cameraThread must exist before the availability callback is registered on it.
     */
    init {
        capabilities.imageProperties = ImageProcessing.isSupported
        // Exposure values can be derived only when all five sensor limits are known.
        capabilities.exposureValueProperties =
            settings.minExposureTime != null && settings.maxFrameDuration != null &&
                settings.minIso != null && settings.maxIso != null && settings.aperture != null
        val characteristics = settings.characteristics
        capabilities.rawImage =
            characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
                ?.contains(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_RAW) ?: false
        val hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
        // Any level other than LEGACY counts as supported, including a null level from a camera
        // that reports none.
        capabilities.cameraHardwareLevel = hardwareLevel != CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
        // True only when all three result keys are available, because exposure needs aperture, ISO
        // and exposure time together.
        capabilities.exposureProperties =
            listOf(
                CaptureResult.LENS_APERTURE,
                CaptureResult.SENSOR_SENSITIVITY,
                CaptureResult.SENSOR_EXPOSURE_TIME,
            ).all { characteristics.availableCaptureResultKeys.contains(it) }
        capabilities.whiteBalanceGains =
            characteristics.availableCaptureResultKeys.contains(CaptureResult.COLOR_CORRECTION_GAINS)
        capabilities.colorCorrectionMatrix =
            characteristics.availableCaptureResultKeys.contains(CaptureResult.COLOR_CORRECTION_TRANSFORM)
        updateExposureMode()
        cameraHandlerThread.start()
        cameraThread = Handler(cameraHandlerThread.looper)
        imageHandlerThread.start()
        imageThread = Handler(imageHandlerThread.looper)
        cameraManager.registerAvailabilityCallback(availabilityCallback, cameraThread)
    }

    /**
     * These callbacks are constructed after init, so the handler threads are already running when
     * they are created.
     */
    @JvmField val deviceCallback = CameraDeviceCallback(this)
    @JvmField val sessionCallback = CaptureSessionCallback(this)
    private val captureCallback = CaptureResultListener(this)

    /**
     * Called after either an image or an exposure result arrives, with that item's timestamp. On
     * an exact match the pair is processed and evicted from both caches. Without a match it waits
     * until the searched cache is full, then logs and falls back to the most recent entries.
     */
    fun pairByTimestamp(
        type: CaptureEvent,
        analysisTs: Long,
    ) {
        if (firstTimestamp == null) return

        when (type) {
            CaptureEvent.IMAGE -> {
                // No exposure is cached yet, so there is nothing to pair or fall back to.
                if (exposureCache.size() == 0) return // no processing w/o exposures
                val ep = exposureCache.get(analysisTs)
                if (ep != null) {
                    processFrame(imageCache[analysisTs]!!, ep, analysisTs, false)
                    return
                }
                // continue to try the fallback given there's no saved match
                //  relies on the exposure cache being larger than the image one
                if (exposureCache.size() < exposureCache.maxSize()) return
                logFallback("couldn't find any exposure for latest image")
            }

            // analysisTs is the timestamp of the result that just arrived, so its exposure lookup
            // is expected to succeed once an image matches.
            CaptureEvent.EXPOSURE -> {
                if (imageCache.size() == 0) return
                // A -1 timestamp cannot match any image, so the lookup below misses and the
                // fallback follows once the image cache is full.
                if (analysisTs == -1L) {
                    logFallback("device does not report an exposure timestamp")
                }
                imageCache[analysisTs]?.let { ip ->
                    processFrame(ip, exposureCache[analysisTs]!!, analysisTs, false)
                    return
                }
                // continue to try the fallback given there's no saved match
                if (imageCache.size() < imageCache.maxSize()) return
                logFallback("couldn't find any image for latest exposure")
            }
        }
        // fall back to the most recent image and exposure
        processFrame(imageCache.mru!!, exposureCache.mru!!, analysisTs, true)
    }

    /**
     * elapsed is measured from firstTimestamp, or from 0 when it is null. For example, with
     * firstTimestamp 1_000 and analysisTs 34_000, elapsed is 33_000. The image is closed only
     * after it converts successfully.
     */
    fun processFrame(
        image: Image,
        ep: ExposureProperties,
        analysisTs: Long,
        fallback: Boolean,
    ) {
        val elapsed = analysisTs - (firstTimestamp ?: 0L)
        firstTimestamp = null
        val yuv =
            try {
                val yuv = image.toYuvImage()
                image.close() // only need to close if we can convert it
                yuv
            } catch (e: IllegalStateException) {
                null
            }
        // Fallback pairs are left in the caches, because their keys differ from analysisTs.
        if (!fallback) {
            imageCache.evict(analysisTs)
            exposureCache.evict(analysisTs)
        }
        // Restoring firstTimestamp lets pairByTimestamp keep pairing after a frame that failed to
        // convert.
        if (yuv == null) {    // drop this request
            firstTimestamp = analysisTs
            return
        }
        // going off thread allows the cam to keep supplying frames
        imageThread.post(ProcessImageTask(this, analysisTs, elapsed, yuv, ep))
    }

    /**
     * The thresholds come from the sensor limits paired with a 30 ms exposure or the extreme
     * exposure times. The maximum ISO with the longest time gives the lowest possible EV, and the
     * minimum ISO with the shortest time gives the highest. The !! reads throw if any of these
     * limits is missing.
     */
    fun updateEvThresholds() {
        val maxIso = settings.maxIso!!
        val aperture = settings.aperture!!
        lowFpsModeEvThreshold = interpolate(maxIso, 30_000_000L, aperture)
        val minIso = settings.minIso!!
        lowestIsoEvThreshold = interpolate(minIso, 30_000_000L, aperture)
        highestPossibleEv = interpolate(minIso, settings.minExposureTime!!, aperture)
        lowestPossibleEv = interpolate(maxIso, settings.maxExposureTime!!, aperture)
    }

    /**
     * Shared by the manual and the AE request paths. It turns off autofocus, edge enhancement,
     * shading, effects and stabilization, and locks the black level, so frames stay comparable
     * between captures. It needs imageReader to be non-null for the target surface.
     */
    fun applyCommonRequestSettings() {
        if (tonemapMode == TonemapMode.MTM) {
            // Value 0 selects the contrast-curve mode. The curve through (0,0) and (1,1) on every
            // channel is a linear response.
            captureRequestBuilder.set(CaptureRequest.TONEMAP_MODE, 0)
            val well = floatArrayOf(0.0f, 0.0f, 1.0f, 1.0f)
            val tc = TonemapCurve(well, well, well)
            captureRequestBuilder.set(CaptureRequest.TONEMAP_CURVE, tc)
        }
        // A boost of 100 means no extra gain after the sensor.
        captureRequestBuilder.set(CaptureRequest.CONTROL_POST_RAW_SENSITIVITY_BOOST, 100)
        captureRequestBuilder.set(
            CaptureRequest.CONTROL_AF_MODE,
            CaptureRequest.CONTROL_AF_MODE_OFF,
        )
        // In camera2 a focus distance of 0 means focus at infinity, and it applies here because
        // autofocus is off.
        captureRequestBuilder.set(CaptureRequest.LENS_FOCUS_DISTANCE, 0.0f)
        captureRequestBuilder.set<Boolean>(CaptureRequest.BLACK_LEVEL_LOCK, true)
        captureRequestBuilder.set(CaptureRequest.LENS_FILTER_DENSITY, 0.0f) // neutral density filter
        captureRequestBuilder.set(CaptureRequest.SHADING_MODE, CaptureRequest.SHADING_MODE_OFF)
        captureRequestBuilder.set(CaptureRequest.EDGE_MODE, CaptureRequest.EDGE_MODE_OFF)
        captureRequestBuilder.set(CaptureRequest.CONTROL_EFFECT_MODE, CaptureRequest.CONTROL_EFFECT_MODE_OFF)
        captureRequestBuilder.set<Int>(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 0)
        val aperture = settings.aperture
        if (aperture != null) {
            captureRequestBuilder.set(CaptureRequest.LENS_APERTURE, aperture.toFloat())
        }
        val focal = settings.focalLength
        if (focal != null) {
            captureRequestBuilder.set(CaptureRequest.LENS_FOCAL_LENGTH, focal.toFloat())
        }
        captureRequestBuilder.addTarget(imageReader!!.surface)
    }

    /**
     * Sets up manual exposure with automatic exposure turned off, and takes the AWB mode from
     * colorMode as it applies to manual exposure. The builder must already be assigned. ISO and
     * exposure time are added later by applySensorSettings.
     */
    fun setupCaptureRequest() {
        captureRequestBuilder.set(CaptureRequest.CONTROL_CAPTURE_INTENT, CaptureRequest.CONTROL_CAPTURE_INTENT_MANUAL)
        captureRequestBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
        captureRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_OFF)
        captureRequestBuilder.set(
            CaptureRequest.CONTROL_AWB_MODE,
            colorMode.awbModeFor(ExposureMode.ME),
        )
        when (colorMode) {
            ColorCorrectionMode.OFF -> {
                // unity gains and an identity transform
                captureRequestBuilder.set(
                    CaptureRequest.COLOR_CORRECTION_GAINS,
                    RggbChannelVector(1f, 1f, 1f, 1f),
                )
                captureRequestBuilder.set(
                    CaptureRequest.COLOR_CORRECTION_MODE,
                    CaptureRequest.COLOR_CORRECTION_MODE_TRANSFORM_MATRIX,
                )
                val identity =
                    ColorSpaceTransform(
                        intArrayOf(
                            1, 1, 0, 1, 0, 1, 0, 1, 1, 1, 0, 1,
                            0, 1, 0, 1, 1, 1,
                        ),
                    )
                captureRequestBuilder.set(CaptureRequest.COLOR_CORRECTION_TRANSFORM, identity)
            }
            // In FAST mode the device chooses the color correction, so no gains or transform are
            // set.
            ColorCorrectionMode.FAST -> {
                captureRequestBuilder.set(
                    CaptureRequest.COLOR_CORRECTION_MODE,
                    CaptureRequest.COLOR_CORRECTION_MODE_FAST,
                )
            }
        }

        applyCommonRequestSettings()
    }

    /**
     * Returns null, after reporting the error, when the camera has no stream map or no YUV_420_888
     * sizes. The reader holds up to 40 images, and its listener runs on cameraThread.
     */
    fun createImageReader(): ImageReader? {
        val characteristics = settings.characteristics
        val map: StreamConfigurationMap =
            characteristics.get(
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            )
                ?: run {
                    ErrorLogger.report(
                        AppException(
                            "ERROR: Image Reader will always be null as there is no SCALER_STREAM_CONFIGURATION_MAP in camera characteristics!",
                        ),
                    )
                    return null
                }
        val availableSizes =
            map.getOutputSizes(
                ImageFormat.YUV_420_888,
            )
                ?: run {
                    ErrorLogger.report(
                        AppException(
                            "ERROR: Image Reader will always be null as there is no output size YUV_420_888 in SCALER_STREAM_CONFIGURATION_MAP!",
                        ),
                    )
                    return null
                }

        // prefer 640x480, otherwise the last listed size
        val imgSize =
            availableSizes.firstOrNull {
                it.width == 640 &&
                    it.height == 480
            } ?: availableSizes.last()
        val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)
        val wm =
            AppGlobals.appContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // swap when the display rotation and the sensor orientation are a quarter turn apart
        var swappedDimensions = false
        when (wm.defaultDisplay.rotation) {
            Surface.ROTATION_0, Surface.ROTATION_180 -> {
                if (sensorOrientation == 90 ||
                    sensorOrientation == 270
                ) {
                    swappedDimensions = true
                }
            }
            Surface.ROTATION_90, Surface.ROTATION_270 -> {
                if (sensorOrientation == 0 ||
                    sensorOrientation == 180
                ) {
                    swappedDimensions = true
                }
            }
            else -> ErrorLogger.report(AppException("ERROR: Invalid display rotation!"))
        }
        // Traced with 640x480 and a swap: newWidth is 480 and newHeight is 640, and the line below
        // builds Size(640, 480). Without a swap, the width and height also stay 640 and 480.
        val newWidth = if (swappedDimensions) imgSize.height else imgSize.width
        val newHeight = if (swappedDimensions) imgSize.width else imgSize.height
        // The reader takes frames in the sensor's own orientation, so it gets the listed size: the
        // swap is undone, and an unswapped size is kept as it is.
        val size = if (swappedDimensions) Size(newHeight, newWidth) else Size(newWidth, newHeight)
        val reader = ImageReader.newInstance(size.width, size.height, ImageFormat.YUV_420_888, 40)
        reader.setOnImageAvailableListener(ImageAvailableListener(this), cameraThread)
        return reader
    }

    /**
     * Devices that require manual exposure cannot fall back, so they are closed without reopening.
     * Any other device switches to AE and rebuilds its request from the preview template.
     */
    fun fallbackToAe() {
        if (requiresMe) { // cam core
            ErrorLogger.report(
                AppException(
                    "CRITICAL: Cam Core ME device that doesn't support ME!",
                ),
            )
            gracefulClose("wanted to fallback to AE but cannot", true)
            return
        }

        exposureMode = ExposureMode.AE
        capabilities.cameraHardwareLevel = false  // user run-time fallback to AE
        initCaptureRequestAE()
    }

    /**
     * Clears running at once so other code sees the stop straight away, while the actual close is
     * posted to the camera thread.
     */
    fun gracefulClose(
        reason: String,
        shouldReopen: Boolean,
    ) {
        running = false
        AppGlobals.debugLog("Graceful close: $reason")
        cameraThread.post(
            CloseCameraTask(this, reason, shouldReopen),
        )
    }

    /**
     * Replaces the current builder with a fresh preview-template request, so earlier manual
     * settings are dropped. Either caught exception closes the camera and asks for a reopen.
     */
    fun initCaptureRequestAE() {
        try {
            captureRequestBuilder = cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            captureRequestBuilder.set(
                CaptureRequest.CONTROL_AWB_MODE,
                colorMode.awbModeFor(ExposureMode.AE),
            )
            applyCommonRequestSettings()
            startRepeating()
        } catch (e: CameraAccessException) {
            gracefulClose("cam access exception in initCaptureRequestAE", true)
            ErrorLogger.report("Unexpected error whilst initializing capture request AE. This should never happen!", e)
        } catch (e: IllegalStateException) {
            gracefulClose("illegal state exception in initCaptureRequestAE()", true)
        }
    }

    /**
     * Uses the requested mode only when it is not AE and the capabilities pass isFullySupported;
     * otherwise it falls back to AE. AE mode also forces the brightness channel to AE.
     */
    fun updateExposureMode() {
        exposureMode =
            if (requestedMode != ExposureMode.AE && capabilities.isFullySupported()) requestedMode else ExposureMode.AE
        if (exposureMode == ExposureMode.AE) brightnessChannel = BrightnessChannel.AE
    }

    // relative spread of the recent EV samples and whether it is small enough to count as stable
    fun computeEvVariation(): Pair<Double, Boolean> {
        val stats = meanAndStdDev(evSamples)
        val mean = stats.first
        val variation = stats.second / mean
        val isStable = variation < (if (mean < 0.1) 0.05 else 0.01)
        return Pair(variation, isStable)
    }

    /**
     * Logs the timestamps held in both caches, so the debug log shows why no pair matched.
     */
    fun logFallback(reason: String) {
        val imageCount = imageCache.size()
        val imageKeys = imageCache.snapshot().keys.joinToString { formatTimestamp(it) }
        AppGlobals.debugLog(
            "IMG ($imageCount): $imageKeys, EXP(${exposureCache.size()}): " +
                exposureCache.snapshot().keys.joinToString { formatTimestamp(it) },
        )
        ErrorLogger.warn(
            AppException("WARNING: Fallback because $reason!"),
        )
    }

    /**
     * The early return compares on the caller's thread, while the change itself is applied on
     * imageThread.
     */
    fun setRequestedMode(mode: ExposureMode) {
        if (requestedMode == mode) return
        imageThread.post {
            requestedMode = mode
            updateExposureMode()
        }
    }

    /**
     * A null ISO becomes the minimum ISO, and a null exposure time becomes 30 ms. Both are then
     * clamped into the sensor's range: with an ISO range of 100 to 3200, a request for 6400
     * becomes 3200. The applied values are stored, and the sequence id is kept only when the
     * restart succeeds.
     */
    fun applySensorSettings(
        iso: Int?,
        expNs: Long?,
    ) {
        val newIso = (iso ?: settings.minIso!!).coerceAtMost(settings.maxIso!!).coerceAtLeast(settings.minIso!!)
        val newExpNs =
            (expNs ?: 30_000_000L).coerceAtMost(settings.maxExposureTime!!).coerceAtLeast(settings.minExposureTime!!)

        captureRequestBuilder.set(CaptureRequest.SENSOR_SENSITIVITY, newIso)
        captureRequestBuilder.set(CaptureRequest.SENSOR_EXPOSURE_TIME, newExpNs)
        appliedIso = newIso
        appliedExposureNs = newExpNs
        val seqId = startRepeating()
        if (seqId != null) lastSequenceId = seqId
    }

    /**
     * Stops the current repeating request before installing the newly built one, and returns the
     * sequence id from setRepeatingRequest. CameraAccessException and IllegalStateException close
     * the camera quietly with a reopen. Any other exception is also reported before the same
     * close.
     */
    fun startRepeating(): Int? =
        if (cameraDevice == null || captureSession == null) {
            gracefulClose("captureSession or cameraDevice was null in setRepeatingRequest()", false)
            null
        } else {
            try {
                captureSession!!.stopRepeating()
                with(captureSession!!) {
                    setRepeatingRequest(
                        captureRequestBuilder.build(),
                        captureCallback,
                        cameraThread,
                    )
                }
            } catch (e: Exception) {
                when (e) {
                    is CameraAccessException, is IllegalStateException -> {}
                    else ->
                        ErrorLogger.report(
                            "Unexpected error whilst setting repeating request. Should never happen!",
                            e,
                        )
                }
                gracefulClose("exception whilst captureSession.setRepeatingRequest()", true)
                null
            }
        }

    /**
     * The new mode is applied on imageThread and only affects requests built after it changes.
     */
    fun setColorMode(mode: ColorCorrectionMode) {
        if (colorMode == mode) return
        imageThread.post {
            colorMode = mode
        }
    }

    // tracks frame-to-frame variation of ISO, exposure time and EV to detect a settled exposure
    fun updateStability(exposure: ExposureProperties) {
        val iso = exposure.iso
        if (iso != null) {
            val exposureTime = exposure.exposureTimeNanos
            if (exposureTime != null) {
                stableFrameCount++
                addCapped(isoSamples, iso, 3)
                addCapped(exposureSamples, exposureTime, 3)
                val isoStats = meanAndStdDev(isoSamples)
                val isoVariation = abs(isoStats.second / isoStats.first)
                val timeStats = meanAndStdDev(exposureSamples)
                val timeVariation = abs(timeStats.second / timeStats.first)
                val (evVariation, evStable) = computeEvVariation()
                // For example, an ISO variation of 0.004 is shown as "I: 0.4%".
                statsText =
                    "I: ${formatDecimals(isoVariation * 100, 1)}% T: ${formatDecimals(timeVariation * 100, 1)}% H: " +
                        "${formatDecimals(evVariation * 100, 1)}%"
                if (stableFrameCount < 3) return
                val isStable = evStable && isoVariation < 0.01 && timeVariation < 0.01
                if (!stable && isStable) {
                    stable = true
                    stableSinceMillis = System.currentTimeMillis()
                }
                if (!isStable) {
                    stable = false
                    stableFrameCount = 0
                }
            }
        }
    }

    fun setPreviewEnabled(enabled: Boolean) {
        previewEnabled = enabled
    }

    fun stopCamera(reason: String, shouldReopen: Boolean) = gracefulClose(reason, shouldReopen)

    /**
     * Together with restoreSnapshot it saves and restores only the stable flag, not the samples or
     * the frame count.
     */
    fun captureSnapshot(): Boolean = stable

    fun restoreSnapshot(snapshot: Boolean) {
        stable = snapshot
    }

    /**
     * Overwrites the counter that updateStability compares against 3 before it will decide
     * stability.
     */
    fun setSettleCount(count: Int) {
        stableFrameCount = count
    }

    /** Counts the frames that reached their exposure target. */
    class SettledSignal {
        @Volatile
        var count = 0

        fun signal() {
            count++
        }
    }

    /**
     * Each reference names one delegated threshold and its getter returning a double, so Java code
     * can pass the matching property along with the delegate fields above.
     */
    companion object {
        /** The four threshold properties, as Java hands them to the delegates' getValue. */
        @JvmField
        val thresholdProperties = arrayOf<KProperty<*>>(
            PropertyReference1Impl(Camera2Controller::class.java, "lowFpsModeEvThreshold", "getLowFpsModeEvThreshold()D", 0),
            PropertyReference1Impl(Camera2Controller::class.java, "lowestIsoEvThreshold", "getLowestIsoEvThreshold()D", 0),
            PropertyReference1Impl(Camera2Controller::class.java, "lowestPossibleEv", "getLowestPossibleEv()D", 0),
            PropertyReference1Impl(Camera2Controller::class.java, "highestPossibleEv", "getHighestPossibleEv()D", 0),
        )
    }
}
