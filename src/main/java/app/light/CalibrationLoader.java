/*
 * Chooses this device's calibration profile, either a copy stored in encrypted preferences or one
 * fetched through a remote lookup keyed by remoteKey, and publishes the choice as dispatch event
 * 21 through Analytics. loadCalibration parses both strings with the caller's remote config value.
 * It refetches when the stored date is older than 14 days or the stored version is not 1.0.2,
 * saves a successfully parsed remote copy with a fresh date and version, and falls back to the
 * local copy when the remote one is missing or unparseable. hasSignificantDrift and comboFactor
 * compare the two profiles factor by factor. FeatureFlags.encryptedPreferences and
 * AppPreferences.appPreferences must be initialized before loading.
 */
package app.light;

import analytics.Analytics;
import android.content.SharedPreferences;
import app.camera.BrightnessChannel;
import app.camera.CalibrationKey;
import app.camera.Diffuser;
import app.camera.ExposureMode;
import app.camera.Measurement;
import app.dispatch2.DispatchRunnable;
import app.ui.feature.AppException;
import app.ui.feature.Defaults;
import kotlin.jvm.internal.Intrinsics;
import i5.w_2;
import app.camera2.CameraSettings;
import io.lightray.garnevel.core.calibration.CalibrationProfile;
import io.lightray.garnevel.core.calibration.ChannelCalibration;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import logging.ErrorLogger;
import app.main.CalibrationParser;
import prefs.AdvancedReadingsKey;
import prefs.AppPreferences;
import app.config.FeatureFlags;
import app.startup.CalibrationLookup;
import app.startup.FirebaseInit;
import app.startup.StoredStatus;
import app.startup.TaggedValue;
import app.ui3.AppUtils;

public final class CalibrationLoader {
    /**
     * Singleton passed as the callback receiver by RemoteConfigFetcher; all methods are static.
     */
    public static final CalibrationLoader INSTANCE = new CalibrationLoader();
    /**
     * Evaluated once at class initialization, and "N/A" if no camera config exists at that moment;
     * later config changes do not update it unless it is reassigned.
     */
    public static String remoteKey = CameraSettings.cameraConfig != null ? CameraSettings.cameraConfig.modelKey : "N/A";

    private CalibrationLoader() {
    }

    /**
     * The argument goes to CalibrationParser together with each stored or fetched string. Every
     * path reaches the single dispatch at the end, with a null profile when nothing usable was
     * found.
     */
    public static void loadCalibration(String encryptedRemoteValue) {
        FeatureFlags.INSTANCE.getClass();
        x0.b_2 encryptedPreferences = FeatureFlags.encryptedPreferences;
        CalibrationProfile calibrationProfile = null;
        if (encryptedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("encryptedPreferences");
            throw null;
        }
        String value = AppUtils.getStringOrNull(encryptedPreferences, AdvancedReadingsKey.encryptedCalibration);
        CalibrationProfile localCalibrationProfile = null;
        if (value != null) {
            // A failed parse leaves localCalibrationProfile null, so hasLocal means stored and
            // parsed, while value != null means only stored.
            localCalibrationProfile = CalibrationParser.parse(value, encryptedRemoteValue, "Local");
        }
        boolean hasLocal = localCalibrationProfile != null;
        long timeInMillis = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(14L);
        Date date = new Date(timeInMillis);
        AppPreferences.INSTANCE.getClass();
        SharedPreferences preferences = AppPreferences.appPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        Date storedDate = AppUtils.getDate(preferences, AdvancedReadingsKey.calibrationDate);
        SharedPreferences preferences2 = AppPreferences.appPreferences;
        if (preferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        String storedVersion = AppUtils.getString(preferences2, AdvancedReadingsKey.calibrationVersion, "N/A");
        // Example: a date stored 20 days ago is before the cutoff of now minus 14 days, so a
        // refresh happens even with version 1.0.2. A date 3 days old with version 1.0.2 needs no
        // refresh.
        boolean needsRefresh = storedDate.before(date) || !Intrinsics.areEqual(storedVersion, "1.0.2");
        storedDate.toString();
        lookup:
        {
            // Without a needed refresh, a parsed local copy is used directly and an empty store
            // ends with no profile. A stored but unparseable string falls through to the remote
            // lookup.
            if (!needsRefresh) {
                if (hasLocal) {
                    calibrationProfile = localCalibrationProfile;
                    break lookup;
                }
                if (value == null) {
                    break lookup;
                }
            }
            F2.h_2 firebaseApp = FirebaseInit.app;
            String lookupKey = remoteKey;
            Intrinsics.checkNotNull(lookupKey);
            // The result carries the fetched string, null when none came back, plus a status
            // describing the outcome.
            TaggedValue result = (TaggedValue) w_2.l(new CalibrationLookup(lookupKey, null));
            String remoteValue = result.value;
            // With no remote string and nothing stored, the profile stays null. When a local
            // string exists, a NOT_FOUND status is reported as critical, and the local profile is
            // used only if it parsed.
            if (remoteValue == null) {
                if (value != null) {
                    StoredStatus status = result.status;
                    if (status == StoredStatus.NOT_FOUND) {
                        String missingKey = remoteKey;
                        Intrinsics.checkNotNull(missingKey);
                        ErrorLogger.report(new AppException("CRITICAL: local entry found but nothing in Database! ".concat(missingKey)));
                    }
                    if (hasLocal) {
                        Objects.toString(status);
                        calibrationProfile = localCalibrationProfile;
                    }
                }
            } else {
                CalibrationProfile remoteCalibrationProfile = CalibrationParser.parse(remoteValue, encryptedRemoteValue, "Database");
                if (remoteCalibrationProfile != null) {
                    if (hasLocal) {
                        Intrinsics.checkNotNull(localCalibrationProfile);
                        // Drift is checked first for the current light source. Only when that
                        // finds none is it checked again for the light source named in
                        // preferences, and that second check is skipped if the name matches no
                        // CalibrationKey.
                        if (!hasSignificantDrift(localCalibrationProfile, remoteCalibrationProfile, LightManager.lightSource)) {
                            SharedPreferences sharedPreferences = AppPreferences.appPreferences;
                            if (sharedPreferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                                throw null;
                            }
                            String value2 = AppUtils.getStringOrNull(sharedPreferences, AdvancedReadingsKey.lightSource);
                            CalibrationKey[] values = CalibrationKey.values();
                            int length = values.length;
                            int i = 0;
                            CalibrationKey storedLightSource;
                            // look up the light source whose name is stored in the preferences
                            while (true) {
                                if (i >= length) {
                                    storedLightSource = null;
                                    break;
                                }
                                storedLightSource = values[i];
                                if (Intrinsics.areEqual(storedLightSource.name(), value2)) {
                                    break;
                                }
                                i++;
                            }
                            if (storedLightSource != null) {
                                hasSignificantDrift(localCalibrationProfile, remoteCalibrationProfile, storedLightSource);
                            }
                        }
                    }
                    FeatureFlags.INSTANCE.getClass();
                    // The raw fetched string is saved, not the parsed profile, along with today's
                    // date and version 1.0.2, so calls within the next 14 days use it without
                    // fetching.
                    String encryptedString = result.value;
                    Intrinsics.checkNotNullParameter(encryptedString, "encryptedCalibrationString");
                    x0.b_2 encryptedPreferences2 = FeatureFlags.encryptedPreferences;
                    if (encryptedPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("encryptedPreferences");
                        throw null;
                    }
                    AppUtils.putString(encryptedPreferences2, AdvancedReadingsKey.encryptedCalibration, encryptedString);
                    AppUtils.putDate(AppPreferences.appPreferences, AdvancedReadingsKey.calibrationDate, new Date());
                    AppUtils.putString(AppPreferences.appPreferences, AdvancedReadingsKey.calibrationVersion, "1.0.2");
                    calibrationProfile = remoteCalibrationProfile;
                } else if (!hasLocal) {
                    ErrorLogger.report(new AppException("ERROR: Invalid entry in Database!"));
                } else {
                    ErrorLogger.report(new AppException("ERROR: Invalid entry in Database – use local!"));
                    calibrationProfile = localCalibrationProfile;
                }
            }
        }
        int defaultInt = Defaults.DEFAULT_INT;
        // Reached on every path, including the early breaks out of the lookup block.
        Analytics.dispatch(new DispatchRunnable(21, calibrationProfile));
    }

    /**
     * Returns true at the first diffuser and measurement pair whose local-to-remote combo factor
     * ratio is more than 5 % away from 1, and skips pairs where either factor is null. Example:
     * 1.06 against 1.00 gives 0.06 > 0.05, so true; 1.04 against 1.00 does not count. The remote
     * factor is the divisor.
     */
    public static boolean hasSignificantDrift(CalibrationProfile local, CalibrationProfile remote, CalibrationKey lightSource) {
        for (Diffuser diffuser : (Iterable<Diffuser>) Diffuser.entries) {
            for (Measurement measurement : (Iterable<Measurement>) Measurement.entries) {
                ExposureMode exposureMode = remote.getExposureMode();
                if (measurement != null) {
                    Intrinsics.checkNotNullParameter(exposureMode, "exposureMode");
                    BrightnessChannel imageBrightnessChannel = BrightnessChannel.AE;
                    // Under AE exposure every measurement is compared on the AE channel; otherwise
                    // each uses its reference type's channel.
                    if (exposureMode != ExposureMode.AE) {
                        imageBrightnessChannel = measurement.referenceType.channel;
                    }
                    Double comboFactor = comboFactor(local, lightSource, diffuser, measurement, imageBrightnessChannel);
                    Double comboFactor2 = comboFactor(remote, lightSource, diffuser, measurement, imageBrightnessChannel);
                    if (comboFactor != null && comboFactor2 != null && Math.abs((comboFactor.doubleValue() / comboFactor2.doubleValue()) - 1.0d) > 0.05d) {
                        return true;
                    }
                } else {
                    // A null measurement entry throws NullPointerException.
                    throw null;
                }
            }
        }
        return false;
    }

    /**
     * Returns m × reference smcf × unit conversion factor × smcf. The smcf is found by channel,
     * then diffuser, then measurement, then light source name. Example: 2 × 0.5 × 3 × 1.2 = 3.6.
     */
    public static Double comboFactor(CalibrationProfile profile, CalibrationKey lightSource, Diffuser diffuser, Measurement measurement, BrightnessChannel channel) {
        ChannelCalibration channelCalibration = profile.getChannels().get(channel);
        Double smcf = null;
        Double m = channelCalibration != null ? channelCalibration.getM() : null;
        Double referenceSmcf = profile.getReference_smcfs().get(measurement.referenceType);
        Double unitConversionFactor = profile.getUnit_conversion_factors().get(measurement);
        ChannelCalibration channelCalibration2 = profile.getChannels().get(channel);
        Map<Diffuser, Map<Measurement, Map<String, Double>>> smcfs = channelCalibration2 != null ? channelCalibration2.getSmcfs() : null;
        if (smcfs != null) {
            Map<Measurement, Map<String, Double>> map = smcfs.get(diffuser);
            if (map != null) {
                Map<String, Double> map2 = map.get(measurement);
                if (map2 != null) {
                    smcf = map2.get(lightSource.name());
                }
            }
        }
        // Any missing piece, including a channel absent from the profile, is logged and gives
        // null, which hasSignificantDrift skips.
        if (!(m == null || referenceSmcf == null || unitConversionFactor == null || smcf == null)) {
            return Double.valueOf(smcf.doubleValue() * (unitConversionFactor.doubleValue() * (referenceSmcf.doubleValue() * m.doubleValue())));
        }
        ErrorLogger.report(new AppException("ERROR: Couldn't create combo factor! Should never happen. m=" + m + ", ref_smcf=" + referenceSmcf + ", ucf=" + unitConversionFactor + ", smcf=" + smcf));
        return null;
    }
}
