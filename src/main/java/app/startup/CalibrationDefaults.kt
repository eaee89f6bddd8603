/*
 * Holds the installed calibration profile and a built-in fallback profile, and
 * isCalibrationDefault tells whether a device-specific profile is installed. With the fallback's M
 * of 80, f/2 at 0.01 s and ISO 100 reads 250·4/(0.01·100) = 1000 lux. That converts to 18.5 for
 * PAR and 7.9 W/m² for E.
 */
package app.startup

import app.camera.BrightnessChannel
import app.camera.CalibrationKey
import app.camera.Diffuser
import app.camera.ExposureMode
import app.camera.Measurement
import app.camera.ReferenceChannelType
import io.lightray.garnevel.core.calibration.CalibrationProfile
import io.lightray.garnevel.core.calibration.ChannelCalibration

/** The installed device calibration profile and the profile used when the device has none. */
object CalibrationDefaults {
    /**
     * Unset until a profile is installed, and reading it earlier throws
     * UninitializedPropertyAccessException. isCalibrationDefault checks isInitialized first, so it
     * returns false before any install.
     */
    lateinit var deviceCalibration: CalibrationProfile

    /** The table used when a channel has no linearity table: every lookup gives NaN. */
    @JvmField
    val nanMatrix: Array<Array<Double?>> = arrayOf(arrayOf(Double.NaN, Double.NaN))

    /**
     * For a device without its own profile: auto exposure, no dark level or linearity correction,
     * M = 80 so that B = 3.125·N²/(t·ISO) becomes the incident-light meter equation
     * E = 250·N²/(t·ISO) lux (ISO 2720, flat receptor), neutral smcfs, and daylight conversions of
     * lux to PPFD (0.0185) and to irradiance in W/m² (0.0079).
     */
    @JvmField
    val defaultCalibration = CalibrationProfile(
        channels = mapOf(
            BrightnessChannel.AE to ChannelCalibration(
                L_array = arrayOf(),
                I_raw_dark = 0.0,
                M = 80.0,
                smcfs = Diffuser.entries.associateWith {
                    // Every Diffuser × Measurement pair gets a map from each CalibrationKey name
                    // to 1.0, so any smcfs lookup finds a neutral factor.
                    Measurement.entries.associateWith { CalibrationKey.entries.associate { it.name to 1.0 } }
                },
                redGain = null,
                blueGain = null,
            ),
        ),
        exposureMode = ExposureMode.AE,
        unit_conversion_factors = mapOf(
            Measurement.V to 1.0,
            Measurement.PAR to 0.0185,
            Measurement.ePAR to 0.0185,
            Measurement.E to 0.0079,
        ),
        reference_smcfs = ReferenceChannelType.entries.associateWith { 1.0 },
        dateUpdated = "N/A",
        dateExported = "N/A",
        isDefault = true,
    )

    /** Whether the device's own calibration (not the default one) is installed. */
    @JvmStatic
    fun isCalibrationDefault(): Boolean =
        this::deviceCalibration.isInitialized && !deviceCalibration.isDefault
}
