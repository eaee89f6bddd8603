/*
 * Holds one channel's calibration data, and CalibrationProfile.validate checks it by passing in
 * the channel's key. The channel selects reference types, each type selects the required
 * Measurement maps, and every Diffuser and CalibrationKey pair under them must hold a coefficient.
 * The L_array pairs are checked last.
 */
package io.lightray.garnevel.core.calibration

import app.camera.BrightnessChannel
import app.camera.CalibrationKey
import app.camera.Diffuser
import app.camera.Measurement
import app.camera.ReferenceChannelType
import app.ui.feature.AppException
import util.ValidationUtils

data class ChannelCalibration(
    val L_array: Array<Array<Double?>>,
    val I_raw_dark: Double,
    val M: Double,
    // Diffuser -> Measurement -> CalibrationKey.name -> coefficient
    val smcfs: Map<Diffuser, Map<Measurement, Map<String, Double>>>,

    val redGain: Double?,
    val blueGain: Double?
) {
    fun validate(channel: BrightnessChannel) {
        if (ValidationUtils.isInvalidNonNegative(I_raw_dark))
            throw AppException("I_raw_dark $I_raw_dark invalid!")
        if (ValidationUtils.isNonPositive(M))
            throw AppException("M $M invalid!")

        // Channels other than V, P and AE get no reference types, so their smcfs are not checked.
        val refTypes: Array<ReferenceChannelType> = when (channel) {
            BrightnessChannel.V -> arrayOf(ReferenceChannelType.v)
            BrightnessChannel.P -> arrayOf(ReferenceChannelType.e)
            BrightnessChannel.AE -> arrayOf(ReferenceChannelType.v, ReferenceChannelType.e)
            else -> arrayOf()
        }
        for (refType in refTypes) {
            for (diffuser in Diffuser.entries) {
                val measureMap = smcfs[diffuser] ?: throw AppException("Channel $channel has no smcfs[$diffuser]!")
                // This when has no else, so v and e are the only ReferenceChannelType entries. For
                // AE with 2 diffusers and 3 keys, the loops check 2×1×3 coefficients for v plus
                // 2×3×3 for e, 24 in all.
                val measurements: Array<Measurement> = when (refType) {
                    ReferenceChannelType.v -> arrayOf(Measurement.V)
                    ReferenceChannelType.e -> arrayOf(Measurement.PAR, Measurement.ePAR, Measurement.E)
                }
                for (meas in measurements) {
                    val valueMap = measureMap[meas] ?: throw AppException("Channel $channel has no smcfs[$diffuser][$meas]!")
                    for (brightnessKey in CalibrationKey.entries) {
                        val value = valueMap[brightnessKey.name]
                        if (ValidationUtils.isNonPositive(value)) {
                            throw AppException("Invalid smcfs[$diffuser][$meas][$brightnessKey] = $value!")
                        }
                    }
                }
            }
        }

        // Each row is destructured through component1 and component2, so only its first two
        // entries are read; a row with fewer than two entries throws an index exception instead of
        // AppException.
        for ((raw, mu) in L_array) {
            if (ValidationUtils.isInvalidNonNegative(raw) || ValidationUtils.isNonPositive(mu)) {
                throw AppException("L_Tuple error (${raw}, ${mu})")
            }
        }
    }

    /**
     * Overridden so that L_array prints its contents; the generated toString would show only the
     * array reference.
     */
    override fun toString(): String =
        "C(L_array=${L_array.contentToString()}, I_raw_dark=$I_raw_dark, M=$M, smcfs=$smcfs, redGain=$redGain, blueGain=$blueGain)"
}
