/*
 * Keeps the app's light-measurement state in static fields and LiveData. That state covers which
 * source is active (the ambient-light sensor or a camera), the latest and windowed readings, and
 * the user's mode, light-source, diffuser, unit and intensity-scale settings. The static
 * initializer restores the settings from SharedPreferences, and the setters write them back, some
 * also sending analytics events. updateReadings pulls values from the sources through calibration
 * tables and the intensity scale into the live values. refresh then, in auto mode, adds them to
 * bounded sample windows and publishes their averages and maxima. Sensing starts paused;
 * resumeSensing and pauseSensing register and release the sensors and flip the paused flag that
 * refresh and the other methods check.
 */
package app.light;

import app.analytics.Analytics2;

import app.garnevel.AnalyticsHolder;

import logging.ErrorLogger;
import app.ui.feature.AppException;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Unit;

import lists.CollectionJoiner;

import prefs.PreferenceKey;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.camera.CalibrationKey;
import app.camera.Diffuser;
import app.camera.DiffuserAction;
import app.camera.IntensityUnit;
import app.camera.LightMode;
import app.camera.SensorLevel;

import app.camera2.CameraCapabilities;
import app.camera2.Camera2Controller;
import app.camera2.CameraLightSensor;
import app.camera2.CameraPermissions;

import work.SampleTask;

import kotlin.NoWhenBranchMatchedException;

import history.RingBuffer;

import prefs.AdvancedReadingsKey;
import prefs.AppPreferences;

import kotlin.reflect.KProperty;

import app.startup.CalibrationDefaults;

import app.ui3.AppUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import sensor.LightSensor;

import measurement.MeasurementSource;
import measurement.MeasurementSourceType;

/**
 * Holds the current light readings, the active measurement source and the related settings.
 */
public final class LightManager {
    /**
     * Counter value that refresh posts to tickLive and updateDiffuserState posts to evaluatedLive;
     * this class reads it but never changes it.
     */
    public static int lastSampleTick;
    /**
     * Camera source used to start and stop capture, to grade the sensor level, to read exposure
     * for diffuser detection, and as the non-ALS choice in setSensorType. It is a separate field
     * from cameraSensor and may be null.
     */
    public static CameraLightSensor cameraCct;
    /**
     * Source whose readings updateReadings pulls; only setSensorType assigns it, to lightSensor
     * for ALS or to cameraCct otherwise, so it is null when cameraCct is null.
     */
    public static MeasurementSource activeSensor;
    /**
     * Camera source used for CCT mode in applyMode, for the canSense check and for the dimming
     * reading; it is independent of cameraCct and may be null.
     */
    public static CameraLightSensor cameraSensor;
    /**
     * Set to true by updateDiffuserState when the last lux reading, truncated to an int, equals an
     * entry of LightSensor.sampleRates; nothing here sets it back to false.
     */
    public static boolean lightFound;
    /**
     * Scale factor for the active source type; null when no value is stored under that type's key.
     * It is reloaded by setSensorType and replaced by setIntensity.
     */
    public static Double intensity;
    /**
     * Whether getIntensityScale applies intensity; kept per source type and reloaded on every
     * setSensorType.
     */
    public static boolean useIntensity;
    /**
     * Null until updateDiffuserState has seen three agreeing exposure samples. After that it keeps
     * the last agreed value, even through samples that disagree.
     */
    public static Boolean diffuserPresent;
    public static final LightManager INSTANCE = new LightManager();
    /**
     * Holds the sample windows and calibration tables used by refresh, the reading handlers and
     * diffuser detection.
     */
    public static final RingBuffer sampleHistory = new RingBuffer(9);
    public static final LightSensor lightSensor = LightSensor.DEFAULT;
    /**
     * Advice computed by updateDiffuserState; it stays unchanged whenever a call skips the
     * detection step (not bright enough, no camera, or no cached exposure).
     */
    public static DiffuserAction diffuserAction = DiffuserAction.DO_NOTHING;
    /**
     * The numeric LiveData start at NaN so the unboxing casts in getLux, getCct and
     * getDisplayValue never meet null and screens can tell that no reading has arrived yet.
     */
    public static final MutableLiveData luxLive = new MutableLiveData(Double.valueOf(Double.NaN));
    public static final MutableLiveData luxAverageLive = new MutableLiveData(Double.valueOf(Double.NaN));
    public static final MutableLiveData luxMaxLive = new MutableLiveData(Double.valueOf(Double.NaN));
    public static final MutableLiveData luxMinLive = new MutableLiveData(Double.valueOf(Double.NaN));
    public static final MutableLiveData areaLive = new MutableLiveData(Double.valueOf(Double.NaN));
    public static final MutableLiveData areaMaxLive = new MutableLiveData(Double.valueOf(Double.NaN));
    public static final MutableLiveData cctLive = new MutableLiveData(Double.valueOf(Double.NaN));
    public static final MutableLiveData cctAverageLive = new MutableLiveData(Double.valueOf(Double.NaN));
    public static final MutableLiveData cctMaxLive = new MutableLiveData(Double.valueOf(Double.NaN));
    public static final MutableLiveData cctChangeLive = new MutableLiveData(Double.valueOf(Double.NaN));
    public static final MutableLiveData dimmingLive = new MutableLiveData(Double.valueOf(Double.NaN));
    public static final MutableLiveData luxFallLive = new MutableLiveData(Double.valueOf(Double.NaN));
    /**
     * Starts TRUE, so until resumeSensing runs, refresh only stops a running camera and does
     * nothing else.
     */
    public static final MutableLiveData sensingPaused = new MutableLiveData(Boolean.TRUE);
    /**
     * Has no initial value in its constructor; the static initializer sets it before
     * getDimmingLevel can unbox it.
     */
    public static final MutableLiveData dimmingLevel = new MutableLiveData();
    public static final MutableLiveData canSense = new MutableLiveData();
    public static final MutableLiveData cameraAvailable = new MutableLiveData();
    public static final MutableLiveData lastSource = new MutableLiveData();
    /**
     * Starts FALSE; isFeatureEnabled unboxes it, so it must never be set to null.
     */
    public static final MutableLiveData sensorEnabled = new MutableLiveData(Boolean.FALSE);
    public static final MutableLiveData statusLive = new MutableLiveData();
    public static final MutableLiveData evaluatedLive = new MutableLiveData();
    public static final MutableLiveData tickLive = new MutableLiveData();
    public static final MutableLiveData stateLive = new MutableLiveData();
    public static final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(2);
    public static final Analytics2 analytics = AnalyticsHolder.logger;
    public static final SampleTask luxBuffer = new SampleTask(1);
    public static final SampleTask cctBuffer = new SampleTask(2);
    public static LightMode lightMode;
    public static CalibrationKey lightSource;
    public static Diffuser diffuser;
    public static boolean autoMode;
    public static boolean diffuserDetection;
    public static IntensityUnit intensityUnit;
    public static MeasurementSourceType sensorType;

    // The same members under the names the screens read them by.
    public static final LightManager brightnessSensor = INSTANCE;
    public static final ScheduledThreadPoolExecutor scheduler = executor;
    public static final SampleTask nitsBuffer = luxBuffer;
    public static final MutableLiveData ppfdLive = cctLive;
    public static final MutableLiveData ppfdMinLive = cctAverageLive;
    public static final MutableLiveData ppfdMaxLive = cctMaxLive;
    public static final MutableLiveData dliLive = cctChangeLive;
    public static final MutableLiveData alternateIlluminanceLive = luxMinLive;
    public static final MutableLiveData alternateMinLive = areaLive;
    public static final MutableLiveData alternateMaxLive = areaMaxLive;
    public static final MutableLiveData cctRangeLive = luxFallLive;
    public static final MutableLiveData cctAvailable = canSense;
    public static final MutableLiveData isCameraAvailable = cameraAvailable;
    public static final MutableLiveData sensorEnabledLive = sensorEnabled;
    public static final MutableLiveData sensingPausedLive = sensingPaused;
    /**
     * lightSourceChanged and refreshEvent both point to lastSource, so one post from setSensorType
     * reaches observers of all three names.
     */
    public static final MutableLiveData lightSourceChanged = lastSource;
    public static final MutableLiveData refreshEvent = lastSource;
    public static final MutableLiveData measurementValue = evaluatedLive;
    public static final MutableLiveData previewBitmap = new MutableLiveData();
    /**
     * An alias of previewBitmap, not a separate LiveData; a value posted under either name shows
     * up under both.
     */
    public static final MutableLiveData statusTextLive = previewBitmap;

    static {
        // lightMode must be set before any source gets applyMode or any reading is dispatched on
        // its ordinal.
        lightMode = Analytics2.fromId(AppPreferences.INSTANCE.lastLightModeId());
        SharedPreferences sharedPreferences = AppPreferences.appPreferences;
        PreferenceKey key = AdvancedReadingsKey.DIMMING_LEVEL;
        // The stored float is widened to double, so getDimmingLevel unboxes a Double; 18.0 is used
        // when no value is stored.
        dimmingLevel.setValue((double) sharedPreferences.getFloat(key.name, 18.0f));
        SharedPreferences sharedPreferences2 = AppPreferences.appPreferences;

        PreferenceKey key2 = AdvancedReadingsKey.LIGHT_SOURCE;
        CalibrationKey defaultKey = AppPreferences.defaultLightSource;
        // The stored name is upper-cased with Locale.ROOT before being matched against enum names,
        // so a value saved in lower case still matches, and the result does not depend on the
        // device locale.
        String key3 = AppUtils.getString(sharedPreferences2, key2, defaultKey.name()).toUpperCase(Locale.ROOT);
        CalibrationKey lsKey = null;
        CalibrationKey[] arr = CalibrationKey.values();
        for (int j = 0; j < arr.length; j++) {
            CalibrationKey lsKey2 = arr[j];

            if (Objects.equals(lsKey2.name(), key3)) {
                lsKey = lsKey2;
                break;
            }
        }
        // When no enum name matches, the error is reported and defaultKey is kept, so lightSource
        // falls back to AppPreferences.defaultLightSource instead of null.
        if (lsKey != null) {
            defaultKey = lsKey;
        } else {
            ErrorLogger.report(new AppException("CRITICAL: No ls key found for string \"" + key3 + "\" !"));
        }
        lightSource = defaultKey;
        SharedPreferences sharedPreferences3 = AppPreferences.appPreferences;
        PreferenceKey key4 = AdvancedReadingsKey.DIFFUSER;
        // Enum valueOf throws IllegalArgumentException when the stored text names no Diffuser
        // constant; "PAP_80" is used only when nothing is stored.
        diffuser = Diffuser.valueOf(AppUtils.getString(sharedPreferences3, key4, "PAP_80"));
        SharedPreferences sharedPreferences4 = AppPreferences.appPreferences;
        PreferenceKey key5 = AdvancedReadingsKey.AUTO_MODE;
        autoMode = AppUtils.getBooleanOrFalse(sharedPreferences4, key5);
        SharedPreferences sharedPreferences5 = AppPreferences.appPreferences;
        PreferenceKey key6 = AdvancedReadingsKey.DIFFUSER_DETECTION;
        diffuserDetection = AppUtils.getBooleanWithDefault(sharedPreferences5, key6, true);
        SharedPreferences sharedPreferences6 = AppPreferences.appPreferences;
        PreferenceKey key7 = AdvancedReadingsKey.INTENSITY_UNIT;
        int intKey = AppUtils.getInt(sharedPreferences6, key7);
        Iterator iterator = IntensityUnit.entries.iterator();
        IntensityUnit element;
        // Matches the unit by the ordinal stored as an int. If no entry has that ordinal, the loop
        // throws NoSuchElementException during class initialization.
        do {
            if (!iterator.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            element = (IntensityUnit) iterator.next();
        } while (element.ordinal() != intKey);
        intensityUnit = element;
        SharedPreferences sharedPreferences7 = AppPreferences.appPreferences;
        PreferenceKey key8 = AdvancedReadingsKey.SENSOR_TYPE;
        MeasurementSourceType sensorId = null;
        Integer storedId = null;
        // The id is read only when the key exists. If it is absent, or no type in
        // MeasurementSourceType.all has that id, sensorType stays null.
        if (sharedPreferences7.contains(key8.name)) {
            storedId = AppUtils.getInt(sharedPreferences7, key8);
        }
        if (storedId != null) {
            int id = storedId.intValue();
            Iterator it = MeasurementSourceType.all.iterator();
            while (it.hasNext()) {
                MeasurementSourceType element2 = (MeasurementSourceType) it.next();
                if (element2.id == id) {
                    sensorId = element2;
                    break;
                }
            }
        }
        sensorType = sensorId;
    }

    /**
     * Called each cycle. While paused it stops a running cameraCct and returns. Otherwise it
     * restarts the camera when permission allows, and in auto mode it adds the current readings to
     * the windows and posts their statistics. tickLive is posted last on every non-paused call.
     */
    public static void refresh() {
        // Stopping is guarded by controller.running, unlike pauseSensing, which stops without
        // checking.
        if (isPaused()) {
            CameraLightSensor cameraLightSensor = cameraCct;
            if (cameraLightSensor != null) {
                Camera2Controller controller = cameraLightSensor.controller;
                if (controller.running) {
                    controller.stopCamera("stopCamera() called from outside", false);
                }
            }
        }
        // isPaused is checked a second time so that a paused call returns right after stopping the
        // camera.
        if (isPaused()) {
            return;
        }

        CameraLightSensor cameraLightSensor2 = cameraCct;
        // The camera is restarted only when it is not running and permission is granted, so
        // repeated calls do not start it twice.
        if (cameraLightSensor2 != null && !cameraLightSensor2.controller.running && CameraPermissions.isGranted()) {
            CameraLightSensor cameraLightSensor3 = cameraCct;
            cameraLightSensor3.startCamera();
        }
        // The dimming value is unboxed directly; it cannot be null because dimmingLive starts at
        // NaN and resetValues posts NaN.
        if (autoMode) {
            double addAndAverage = getLux();
            double addAndAverage2 = getCct();
            double addAndAverage3 = ((Number) dimmingLive.getValue()).doubleValue();
            RingBuffer ringBuffer = sampleHistory;
            // NaN values, meaning no reading yet or a reset, are kept out of the windows so they
            // cannot enter the averages. Each add passes 900 as the bound to addBounded.
            if (!Double.isNaN(addAndAverage)) {
                List list = (List) ringBuffer.luxWindow;
                synchronized (list) {
                    // Each window is locked on the list itself; the reads below lock the same
                    // object, so an average or maximum never runs during one of these adds.
                    AppUtils.addBounded(list, addAndAverage, 900);
                }
            }
            if (!Double.isNaN(addAndAverage2)) {
                List list2 = (List) ringBuffer.cctWindow;
                synchronized (list2) {
                    AppUtils.addBounded(list2, addAndAverage2, 900);
                }
            }
            if (!Double.isNaN(addAndAverage3)) {
                List list3 = (List) ringBuffer.dimmingWindow;
                synchronized (list3) {
                    AppUtils.addBounded(list3, addAndAverage3, 900);
                }
            }
            // The average and the maximum are taken under two separate locks, so an add from
            // elsewhere can land between them.
            Iterable iterable = (Iterable) ringBuffer.luxWindow;
            double addAndAverage4;
            synchronized (iterable) {
                addAndAverage4 = CollectionJoiner.average(iterable);
            }
            luxAverageLive.postValue(Double.valueOf(addAndAverage4));
            // Derived from the same lux average; for example, an average of 200 posts about 200 ×
            // 0.0929 ≈ 18.58 to areaLive. The float constant widens to double as roughly 0.092899.
            areaLive.postValue(Double.valueOf(addAndAverage4 * 0.0929f));
            Number max;
            synchronized (iterable) {
                max = CollectionJoiner.maxOrNull(iterable);
            }
            // maxOrNull gives null for an empty window; then the previous maximum stays on screen
            // rather than being replaced.
            if (max != null) {
                double doubleValue = max.doubleValue();
                luxMaxLive.postValue(Double.valueOf(doubleValue));
                areaMaxLive.postValue(Double.valueOf(doubleValue * 0.0929f));
            }
            Iterable iterable3 = (Iterable) ringBuffer.cctWindow;
            double savetoRefresh2;
            synchronized (iterable3) {
                savetoRefresh2 = CollectionJoiner.average(iterable3);
            }
            cctAverageLive.postValue(Double.valueOf(savetoRefresh2));
            Number max2;
            synchronized (iterable3) {
                max2 = CollectionJoiner.maxOrNull(iterable3);
            }
            if (max2 != null) {
                double doubleValue2 = max2.doubleValue();
                cctMaxLive.postValue(Double.valueOf(doubleValue2));
            }
            Iterable iterable4 = (Iterable) ringBuffer.dimmingWindow;
            double savetoRefresh3;
            synchronized (iterable4) {
                savetoRefresh3 = CollectionJoiner.average(iterable4);
            }
            luxFallLive.postValue(Double.valueOf(savetoRefresh3));
        }
        // Posted on every non-paused call, whether auto mode is on or not.
        tickLive.postValue(Integer.valueOf(lastSampleTick));
    }

    /**
     * Publishes two availability flags, each posted only when it differs from the current value,
     * so observers see no repeated events. cameraAvailable follows activeSensor; canSense follows
     * cameraSensor.
     */
    public static void updateSensing() {
        MeasurementSource activeSensor2 = activeSensor;
        Boolean sensorAvailable = activeSensor2 != null && activeSensor2.isAvailable();
        MutableLiveData cameraAvailable2 = cameraAvailable;
        // Objects.equals also handles the first call, when getValue is still null.
        if (!Objects.equals(cameraAvailable2.getValue(), sensorAvailable)) {
            cameraAvailable2.postValue(sensorAvailable);
        }
        CameraLightSensor cameraLightSensor = cameraSensor;
        boolean working = true;
        CameraCapabilities capabilities;
        // canSense needs all five: a cameraSensor, white-balance gains, image properties, camera
        // permission and a working sensor. The first one that fails makes it false.
        if (cameraLightSensor == null
                || !(capabilities = cameraLightSensor.controller.capabilities).whiteBalanceGains
                || !capabilities.imageProperties
                || !CameraPermissions.isGranted()
                || !cameraLightSensor.isWorking()) {
            working = false;
        }
        Boolean bool = working;
        MutableLiveData canSense2 = canSense;
        if (!Objects.equals(canSense2.getValue(), bool)) {
            canSense2.postValue(bool);
        }
    }

    /**
     * Turns a raw lux reading into displayed values: calibration table lookup, then the intensity
     * scale, then posting. For example, a lookup result of 100 with scale 1.0 posts 100 to luxLive
     * and about 9.29 to luxMinLive.
     */
    public static void onLuxReading(double reading) {
        // The table comes from sampleHistory; 13 is passed through to lookupCalibrated unchanged.
        double calibrated = AppUtils.lookupCalibrated((List) sampleHistory.luxTable, reading, 13);
        double lux = getIntensityScale() * calibrated;
        luxLive.postValue(Double.valueOf(lux));
        // luxMinLive holds the scaled lux times 0.0929, not a minimum; getDisplayValue shows it in
        // mode 2 when the unit is not LUX.
        luxMinLive.postValue(Double.valueOf(lux * 0.0929f));
    }

    public static void onCctReading(double reading) {
        double calibrated = AppUtils.lookupCalibrated((List) sampleHistory.cctTable, reading, 13);
        double cct = getIntensityScale() * calibrated;
        cctLive.postValue(Double.valueOf(cct));
        // Uses the stored dimming level; with the default 18.0 and a CCT of 500, the posted value
        // is 18 × 500 × 0.0036 = 32.4.
        cctChangeLive.postValue(Double.valueOf(getDimmingLevel() * cct * 0.0036));
    }

    /**
     * For example, useIntensity true with intensity 1.2 gives 1.2, while useIntensity false gives
     * 1.0 whatever is stored.
     */
    public static double getIntensityScale() {
        // setSensorType can load useIntensity as true while leaving intensity null when the
        // per-sensor key is absent; no stored intensity scales by 1, as hasCustomIntensity reads it.
        return useIntensity && intensity != null ? intensity.doubleValue() : 1.0d;
    }

    /**
     * Grades the camera: no cameraCct or no permission gives LEVEL_0, full support gives LEVEL_3,
     * exposure properties alone give LEVEL_2. A LEVEL_0 result becomes LEVEL_1 when the
     * ambient-light sensor exists.
     */
    public static SensorLevel getSensorLevel() {
        CameraLightSensor cameraSensor2 = cameraCct;
        SensorLevel sensorLevel = SensorLevel.LEVEL_0;
        if (cameraSensor2 != null) {
            SensorLevel sensorLevel2 = null;
            if (CameraPermissions.isGranted()) {
                CameraCapabilities capabilities = cameraSensor2.controller.capabilities;
                if (capabilities.isFullySupported()) {
                    sensorLevel2 = SensorLevel.LEVEL_3;
                } else if (capabilities.exposureProperties) {
                    sensorLevel2 = SensorLevel.LEVEL_2;
                } else {
                    sensorLevel2 = SensorLevel.LEVEL_0;
                }
            }
            sensorLevel = sensorLevel2;
            // sensorLevel2 stays null only when permission is not granted; it is mapped to LEVEL_0
            // here so the final check can upgrade it.
            if (sensorLevel2 == null) {
                sensorLevel = SensorLevel.LEVEL_0;
            }
        }
        // The ALS upgrade applies only to LEVEL_0, so a camera graded 2 or 3 keeps its level even
        // when an ALS is present.
        return (sensorLevel == SensorLevel.LEVEL_0 && lightSensor.hasSensor()) ? SensorLevel.LEVEL_1 : sensorLevel;
    }

    /**
     * Picks the value for the current mode by ordinal: 0 the CCT, 1 the derived CCT value, 2 lux
     * or its scaled form, 3 the dimming value. Any other ordinal throws.
     */
    public static double getDisplayValue() {
        switch (lightMode.ordinal()) {
            case 0:
                return getCct();
            case 1:
                return ((Number) cctChangeLive.getValue()).doubleValue();
            case 2:
                if (intensityUnit == IntensityUnit.LUX) {
                    return getLux();
                }
                // Any unit other than LUX shows the scaled value that onLuxReading posts next to
                // lux.
                return ((Number) luxMinLive.getValue()).doubleValue();
            case 3:
                return ((Number) dimmingLive.getValue()).doubleValue();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Unboxes without a null check; this relies on the static initializer having set dimmingLevel.
     */
    public static double getDimmingLevel() {
        return ((Number) dimmingLevel.getValue()).doubleValue();
    }

    public static MeasurementSourceType getSensorType() {
        MeasurementSource activeSensor2 = activeSensor;
        return activeSensor2 != null ? activeSensor2.getType() : null;
    }

    public static double getLux() {
        return ((Number) luxLive.getValue()).doubleValue();
    }

    public static double getCct() {
        return ((Number) cctLive.getValue()).doubleValue();
    }

    /**
     * True only when a stored intensity exists and is not exactly 1.0; useIntensity is ignored, so
     * an override can be reported while it is switched off.
     */
    public static boolean hasCustomIntensity() {
        Double value = intensity;
        boolean custom = false;
        if (value != null) {
            custom = value.doubleValue() != 1.0;
        }
        return custom;
    }

    /**
     * postValue delivers on the main thread later, so a getValue right after this call may still
     * return the old number.
     */
    public static void resetValues(MutableLiveData... values) {
        for (MutableLiveData value : values) {
            value.postValue(Double.valueOf(Double.NaN));
        }
    }

    /**
     * Requires both the sensorEnabled flag and CalibrationDefaults.isCalibrationDefault().
     */
    public static boolean isFeatureEnabled() {
        return ((Boolean) sensorEnabled.getValue()).booleanValue() && CalibrationDefaults.isCalibrationDefault();
    }

    /**
     * Unboxes sensingPaused, which starts TRUE and is only ever set to a Boolean here.
     */
    public static boolean isPaused() {
        return ((Boolean) sensingPaused.getValue()).booleanValue();
    }

    /**
     * Sensors are registered first, the preview is switched back on through the camera's image
     * thread, and only then is the paused flag cleared.
     */
    public static void resumeSensing() {
        registerSensors();
        CameraLightSensor camera = cameraCct;
        if (camera != null) {
            // A screen that resumes sensing shows the camera preview again (the developer screen turns it off when it pauses).
            camera.controller.imageThread.post(() -> camera.controller.setPreviewEnabled(true));
        }
        // setValue rather than postValue, so this method and pauseSensing must run on the main
        // thread, and isPaused sees the change at once.
        sensingPaused.setValue(Boolean.FALSE);
    }

    /**
     * Updates the field before persisting, so getters see the new source even if the preference
     * write lags. The change is also sent as an event and as a user property.
     */
    public static void setLightSource(CalibrationKey calibrationKey) {
        lightSource = calibrationKey;
        SharedPreferences sharedPreferences = AppPreferences.appPreferences;
        PreferenceKey key = AdvancedReadingsKey.LIGHT_SOURCE;
        AppUtils.putString(sharedPreferences, key, calibrationKey.name());

        Analytics2 analytics2 = analytics;
        String string = calibrationKey.name();
        analytics2.logEvent("Light Source changed", MapsKt.mapOf(new Pair("Light Source", string)));
        analytics2.setUserProperty("Light Source", lightSource.name());
    }

    /**
     * Applies the mode to the sources, then stores its id twice: through the AppPreferences
     * delegate and under the LIGHT_MODE key.
     */
    public static void setMode(LightMode lightMode2) {
        applyMode(lightMode2);
        KProperty property = AppPreferences.delegatedProperties[0];
        int id = lightMode2.id;
        AppPreferences.lastLightModeDelegate.setValue(property, Integer.valueOf(id));
        SharedPreferences sharedPreferences = AppPreferences.appPreferences;
        PreferenceKey key = AdvancedReadingsKey.LIGHT_MODE;
        AppUtils.putInt(sharedPreferences, key, id);
    }

    /**
     * The value goes under the key of the current source type. A CAM source also records the light
     * source it was set for. The enabled flag is written last, under the same type's key.
     */
    public static void setIntensity(double value, boolean useIt) {
        intensity = Double.valueOf(value);
        SharedPreferences sharedPreferences = AppPreferences.appPreferences;

        // Any type other than CAM, including null when no source is active, uses the ALS keys.
        PreferenceKey key = getSensorType() == MeasurementSourceType.CAM
        ? AdvancedReadingsKey.INTENSITY_CAM
        : AdvancedReadingsKey.INTENSITY_ALS;
        AppUtils.putDouble(sharedPreferences, key, value);
        // getSensorType is read again here; nothing between the two calls changes activeSensor, so
        // both choices agree.
        if (getSensorType() == MeasurementSourceType.CAM) {
            SharedPreferences sharedPreferences2 = AppPreferences.appPreferences;
            PreferenceKey key2 = AdvancedReadingsKey.INTENSITY_CAM_LIGHT_SOURCE;
            AppUtils.putString(sharedPreferences2, key2, lightSource.name());
        }

        setIntensityEnabled(useIt);
    }

    public static void setDiffuser(Diffuser diffuser2) {
        diffuser = diffuser2;
        SharedPreferences sharedPreferences = AppPreferences.appPreferences;
        PreferenceKey key = AdvancedReadingsKey.DIFFUSER;
        AppUtils.putString(sharedPreferences, key, diffuser2.name());
        Analytics2 analytics2 = analytics;
        String string = diffuser2.name();
        analytics2.logEvent("Diffuser changed", MapsKt.mapOf(new Pair("Diffuser", string)));
        analytics2.setUserProperty("Diffuser", diffuser.name());
    }

    /**
     * The flag is set first so a refresh running during teardown returns early. The ALS listener
     * is then released and the camera stopped.
     */
    public static void pauseSensing() {
        sensingPaused.setValue(Boolean.TRUE);
        LightSensor lightSensor2 = lightSensor;
        lightSensor2.sensorManager.unregisterListener(lightSensor2);
        CameraLightSensor cameraLightSensor = cameraCct;
        if (cameraLightSensor != null) {
            // Unlike refresh, this stops the camera without checking controller.running.
            cameraLightSensor.controller.stopCamera("stopCamera() called from outside", false);
        }
    }

    /**
     * Switches the source that readings come from, then reloads the per-source intensity settings.
     */
    public static void setSensorType(MeasurementSourceType type) {
        MeasurementSource source;
        if (type == MeasurementSourceType.ALS) {
            source = lightSensor;
        } else {
            // Every non-ALS type maps to cameraCct, so activeSensor becomes null when cameraCct is
            // null.
            source = cameraCct;
        }
        activeSensor = source;
        if (source != null) {
            source.applyMode(lightMode);
        }

        // Unit is posted only as a signal that the source changed; observers of lastSource,
        // lightSourceChanged and refreshEvent all receive it.
        lastSource.postValue(Unit.INSTANCE);

        SharedPreferences sharedPreferences = AppPreferences.appPreferences;
        // getSensorType reflects the source assigned above. If cameraCct was null it returns null,
        // and the ALS keys are loaded even for a camera type.
        PreferenceKey key = getSensorType() == MeasurementSourceType.CAM ? AdvancedReadingsKey.USE_INTENSITY_CAM : AdvancedReadingsKey.USE_INTENSITY_ALS;
        useIntensity = AppUtils.getBooleanWithDefault(sharedPreferences, key, false);

        SharedPreferences sharedPreferences2 = AppPreferences.appPreferences;
        PreferenceKey key2 = getSensorType() == MeasurementSourceType.CAM ? AdvancedReadingsKey.INTENSITY_CAM : AdvancedReadingsKey.INTENSITY_ALS;
        // Left null when the key is absent, which getIntensityScale and hasCustomIntensity treat
        // as no override.
        intensity = sharedPreferences2.contains(key2.name) ? Double.valueOf(sharedPreferences2.getFloat(key2.name, Float.NaN)) : null;

        analytics.setUserProperty("Intensity Sensor", type.name());
    }

    /**
     * Stores the flag in the field and in preferences and reports it as a user property;
     * updateDiffuserState reads the field.
     */
    public static void setDiffuserDetection(boolean isEnabled) {
        diffuserDetection = isEnabled;
        SharedPreferences sharedPreferences = AppPreferences.appPreferences;
        PreferenceKey key = AdvancedReadingsKey.DIFFUSER_DETECTION;
        AppUtils.putBoolean(sharedPreferences, key, isEnabled);
        analytics.setUserProperty("Diffuser Detection", diffuserDetection);
    }

    /**
     * Writes under the key of the current source type, so the flag for the other type is kept for
     * when the user switches back.
     */
    public static void setIntensityEnabled(boolean isEnabled) {
        useIntensity = isEnabled;
        SharedPreferences sharedPreferences = AppPreferences.appPreferences;
        PreferenceKey key = getSensorType() == MeasurementSourceType.CAM
        ? AdvancedReadingsKey.USE_INTENSITY_CAM
        : AdvancedReadingsKey.USE_INTENSITY_ALS;
        AppUtils.putBoolean(sharedPreferences, key, isEnabled);
    }

    /**
     * CCT goes to cameraSensor, not to activeSensor. Every other mode goes to activeSensor. Either
     * target may be null, in which case only the field changes.
     */
    public static void applyMode(LightMode type) {
        lightMode = type;
        if (type == LightMode.CCT) {
            CameraLightSensor cameraLightSensor = cameraSensor;
            if (cameraLightSensor != null) {
                cameraLightSensor.applyMode(type);
            }
        } else {
            MeasurementSource activeSensor2 = activeSensor;
            if (activeSensor2 != null) {
                activeSensor2.applyMode(type);
            }
        }
    }

    /**
     * sensorType is the stored preference; getSensorType is the live source. The method returns
     * early when the preference is unchanged, and again when the live source already has the new
     * type.
     */
    public static void setActiveSensor(MeasurementSourceType type) {
        if (sensorType == type) {
            return;
        }
        sensorType = type;
        SharedPreferences sharedPreferences = AppPreferences.appPreferences;
        PreferenceKey key = AdvancedReadingsKey.SENSOR_TYPE;
        AppUtils.putInt(sharedPreferences, key, type.id);
        // Reached after persisting, so the new preference is saved even when no switch is needed.
        if (sensorType == getSensorType()) {
            return;
        }
        // The order matters: detection is enabled again for the new source, the source is swapped,
        // availability is recomputed, and then both sensors are registered.
        setDiffuserDetection(true);
        setSensorType(type);
        updateSensing();
        registerSensors();
    }

    /**
     * Registers both the ALS listener and the camera whichever source is active. 3 is the value of
     * SensorManager.SENSOR_DELAY_NORMAL.
     */
    public static void registerSensors() {
        LightSensor lightSensor2 = lightSensor;
        lightSensor2.sensorManager.registerListener(lightSensor2, lightSensor2.sensor, 3);
        CameraLightSensor cameraLightSensor = cameraCct;
        if (cameraLightSensor != null) {
            cameraLightSensor.startCamera();
        }
    }

    /**
     * A non-null argument forces pause (true) or resume (false); null toggles the current state.
     */
    public static void updateSensingState(Boolean forcePause) {
        if (forcePause != null) {
            boolean booleanValue = forcePause.booleanValue();
            if (booleanValue) {
                pauseSensing();
            } else {
                resumeSensing();
            }
        } else {
            if (isPaused()) {
                resumeSensing();
            } else {
                pauseSensing();
            }
        }
    }

    /**
     * Pulls fresh values from the sources. With a camera source, only the values for the current
     * mode are filled and the others are reset to NaN. With any other source, or none, CCT, lux
     * and dimming are all read and nothing is reset.
     */
    public static void updateReadings() {
        MutableLiveData dimming = dimmingLive;
        // The reset is posted before the new value, so where a reading is present, a LiveData that
        // gets both ends up with the new value.
        if (getSensorType() == MeasurementSourceType.CAM) {
            int ordinal = lightMode.ordinal();
            if (ordinal == 0 || ordinal == 1) {
                // Modes 0 and 1 both need the CCT, so the lux and dimming values are cleared.
                resetValues(luxLive, luxMinLive, dimming);
                MeasurementSource source = activeSensor;
                if (source != null) {
                    Number reading = source.getCctReading();
                    if (reading != null) {
                        onCctReading(reading.doubleValue());
                    }
                }
            } else if (ordinal == 2) {
                resetValues(cctLive, cctChangeLive, dimming);
                MeasurementSource source = activeSensor;
                if (source != null) {
                    Number reading = source.getLuxReading();
                    if (reading != null) {
                        onLuxReading(reading.doubleValue());
                    }
                }
            } else if (ordinal == 3) {
                // Mode 3 reads dimming from cameraSensor's last reading through the camera table
                // with 25, not from activeSensor.
                resetValues(cctLive, cctChangeLive, luxLive, luxMinLive);
                CameraLightSensor camera = cameraSensor;
                if (camera != null) {
                    Number reading = camera.lastReading;
                    if (reading != null) {
                        double doubleValue = reading.doubleValue();
                        dimming.postValue(Double.valueOf(AppUtils.lookupCalibrated((List) sampleHistory.cameraTable, doubleValue, 25)));
                    }
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // A null reading from any source leaves its LiveData unchanged, so an older value
            // stays on screen.
            MeasurementSource source = activeSensor;
            if (source != null) {
                Number reading = source.getCctReading();
                if (reading != null) {
                    onCctReading(reading.doubleValue());
                }
            }
            MeasurementSource source2 = activeSensor;
            if (source2 != null) {
                Number reading = source2.getLuxReading();
                if (reading != null) {
                    onLuxReading(reading.doubleValue());
                }
            }
            CameraLightSensor camera = cameraSensor;
            if (camera != null) {
                Number reading = camera.lastReading;
                if (reading != null) {
                    double doubleValue = reading.doubleValue();
                    dimming.postValue(Double.valueOf(AppUtils.lookupCalibrated((List) sampleHistory.cameraTable, doubleValue, 25)));
                }
            }
        }
    }

    /**
     * Decides whether the scene is bright enough to judge the diffuser. If so, it feeds camera
     * exposure into diffuserWindow and updates the advised action. It then resets settle counts on
     * both sensors, refreshes availability and posts the tick.
     */
    public static void updateDiffuserState() {
        int ordinal = lightMode.ordinal();
        boolean bright;
        // The thresholds differ by mode: CCT above 0.5 in modes 0 and 1, lux above 35 in mode 2,
        // and mode 3 never counts as bright.
        if (ordinal == 0 || ordinal == 1) {
            bright = getCct() > 0.5d;
        } else if (ordinal == 2) {
            bright = getLux() > 35.0d;
        } else if (ordinal == 3) {
            bright = false;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        if (bright) {
            CameraLightSensor cameraSensor2 = cameraCct;
            if (cameraSensor2 != null) {
                Double cachedEv = cameraSensor2.controller.cachedEv;
                if (cachedEv != null) {
                    double doubleValue = cachedEv.doubleValue();

                    RingBuffer ringBuffer = sampleHistory;
                    // Each sample is whether the cached exposure is above 15; the window is
                    // bounded to 3 samples.
                    AppUtils.addBounded((List) ringBuffer.diffuserWindow, doubleValue > 15.0d, 3);

                    // This value is the reference that every element in the window is compared
                    // with.
                    Boolean boolW0 = (Boolean) CollectionJoiner.elementOrNull((List) ringBuffer.diffuserWindow);

                    // The diffuser state only counts once three samples in a row agree.
                    Boolean boolN = null;
                    if (boolW0 != null) {
                        boolean booleanValue = boolW0.booleanValue();
                        boolean allSame = true;
                        for (Object element : (List) ringBuffer.diffuserWindow) {
                            if (booleanValue != ((Boolean) element).booleanValue()) {
                                allSame = false;
                                break;
                            }
                        }
                        // The size check stops a window of one or two agreeing samples from
                        // counting; for example, [true, true] gives no decision, while [true,
                        // true, true] sets diffuserPresent to true.
                        if (allSame && ((List) ringBuffer.diffuserWindow).size() == 3) {
                            boolN = boolW0;
                        }
                    }

                    // Without agreement, diffuserPresent keeps its earlier value, which the action
                    // below still uses.
                    if (boolN != null) {
                        diffuserPresent = boolN;
                    }
                    // With detection on: a source that hasDiffuser while diffuserPresent is FALSE
                    // gives ADD_DIFFUSER. A source without it while diffuserPresent is TRUE gives
                    // REMOVE_DIFFUSER. Every other case, including a null diffuserPresent, gives
                    // DO_NOTHING.
                    DiffuserAction diffuserAction3 = !diffuserDetection
                        ? DiffuserAction.DO_NOTHING
                        : (activeSensor != null && activeSensor.hasDiffuser() && Objects.equals(diffuserPresent, Boolean.FALSE))
                        ? DiffuserAction.ADD_DIFFUSER
                        : ((activeSensor == null || activeSensor.hasDiffuser() || !Objects.equals(diffuserPresent, Boolean.TRUE))
                        ? DiffuserAction.DO_NOTHING
                            : DiffuserAction.REMOVE_DIFFUSER);

                    diffuserAction = diffuserAction3;
                }
            }
        }
        // This runs whether or not the scene was bright: the camera controller and the light
        // sensor each restore their own fresh snapshot and reset their settle count to 0.
        CameraLightSensor it2 = cameraCct;
        if (it2 != null) {
            Camera2Controller controller = it2.controller;
            controller.restoreSnapshot(controller.captureSnapshot());
            controller.setSettleCount(0);
        }
        LightSensor lightSensor2 = lightSensor;
        lightSensor2.restoreSnapshot(lightSensor2.captureSnapshot());
        lightSensor2.setSettleCount(0);
        updateSensing();
        // The lux is truncated toward zero before comparing, so 49.9 is compared as 49.
        int lux = (int) lightSensor2.lastLux;
        for (int slux : LightSensor.sampleRates) {
            if (slux == lux) {
                lightFound = true;
                break;
            }
        }
        // evaluatedLive is also exposed as measurementValue.
        evaluatedLive.postValue(Integer.valueOf(lastSampleTick));
    }
    /**
     * Aliases from here on delegate to the methods above under other names; they add no logic of
     * their own.
     */
    public static MeasurementSourceType measurementSource() {
        return getSensorType();
    }

    public static double getCurrentReading() {
        return getDisplayValue();
    }

    public static double currentReading() {
        return getDisplayValue();
    }

    public static double displayValue() {
        return getDisplayValue();
    }

    public static double currentLevel() {
        return getLux();
    }

    public static SensorLevel currentCore() {
        return getSensorLevel();
    }

    /**
     * Same result as hasCustomIntensity, so it ignores whether the override is switched on.
     */
    public static boolean isIntensityOverridden() {
        return hasCustomIntensity();
    }

    public static boolean isFrozen() {
        return isPaused();
    }

    public static IntensityUnit getIntensityUnit() {
        return intensityUnit;
    }

    public static DiffuserAction getDiffuserAction() {
        return diffuserAction;
    }

    public static MutableLiveData getTickLive() {
        return tickLive;
    }

    /**
     * Checks cameraCct, the same camera that registerSensors starts, not cameraSensor.
     */
    public static boolean isCamCoreAvailable() {
        return cameraCct != null && cameraCct.isReady();
    }

    /** Both cores can measure, so the user can choose between them. */
    public static boolean isCoreReady() {
        return isCamCoreAvailable() && lightSensor.hasSensor();
    }

    /** Sends the current mode to the sources again (CCT always goes to the camera). */
    public static void updateCCT() {
        applyMode(lightMode);
    }

    /** Selects the source whose tab is at the given position. */
    public static void handleSensorKeySelected(int index) {
        // Every type whose tab position matches is applied in order, so if two types share a
        // position the last one wins. An index that matches no type changes nothing.
        for (MeasurementSourceType type : MeasurementSourceType.all) {
            if (type.tabPosition == index) {
                setActiveSensor(type);
            }
        }
    }
}
