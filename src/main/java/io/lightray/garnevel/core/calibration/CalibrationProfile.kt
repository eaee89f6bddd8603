/*
 * Holds a full calibration profile and checks it in one pass: per-channel ChannelCalibration
 * entries keyed by BrightnessChannel, plus sensor-wide conversion factors and reference
 * coefficients. validate() picks the required channels from exposureMode and checks RB gains when
 * the legacy gains are incomplete. It then hands each required channel to
 * ChannelCalibration.validate and requires a value for every ReferenceChannelType and Measurement
 * entry. Each failure throws AppException, so the first bad field stops validation.
 */
package io.lightray.garnevel.core.calibration

import app.camera.BrightnessChannel
import app.camera.ExposureMode
import app.camera.Measurement
import app.camera.ReferenceChannelType
import app.ui.feature.AppException
import util.ValidationUtils

data class CalibrationProfile(
    /* ============ 通道特有数据 ============ */
    val channels: Map<BrightnessChannel, ChannelCalibration>,
    val exposureMode: ExposureMode,

    /* ============ 传感器通用数据 ============ */
    // 单位换算系数
    val unit_conversion_factors: Map<Measurement, Double>,
    // 各参考通道类型对应的 smcfs
    val reference_smcfs: Map<ReferenceChannelType, Double>,

    /* ============ 标定信息 ============ */
    val dateUpdated: String,
    val dateExported: String,

    /* ============ 默认标定信息 ============ */
    val isDefault: Boolean = false,

    /* ============ 兼容老版本标定文件 ============ */
    val legacyRedGain: Float? = null,
    val legacyBlueGain: Float? = null
) {
    // 验证校验
    fun validate() {
        // ME requires both V and P entries, AE requires only the AE entry, and any other mode is
        // rejected.
        when (exposureMode) {
            ExposureMode.ME -> {
                if (!channels.containsKey(BrightnessChannel.V)) {
                    throw AppException("ME needs both V and P!")
                }
                if (!channels.containsKey(BrightnessChannel.P)) {
                    throw AppException("ME needs both V and P!")
                }
                // The red and blue gains on P and V are only checked when at least one legacy gain
                // is null; with both legacy gains set, the channel gains are not checked here.
                if (legacyRedGain == null || legacyBlueGain == null) {
                    val pRedGain = channels[BrightnessChannel.P]?.redGain
                    val pBlueGain = channels[BrightnessChannel.P]?.blueGain
                    if (ValidationUtils.isInvalidNonNegative(pRedGain) || ValidationUtils.isInvalidNonNegative(pBlueGain))
                        throw AppException("P channel with invalid or no RB gains!")
                    val vRedGain = channels[BrightnessChannel.V]?.redGain
                    val vBlueGain = channels[BrightnessChannel.V]?.blueGain
                    if (ValidationUtils.isInvalidNonNegative(vRedGain) || ValidationUtils.isInvalidNonNegative(vBlueGain))
                        throw AppException("V channel with invalid or no RB gains!")
                }
                // The !! cannot fail, because both keys were confirmed above and the map's values
                // are non-nullable.
                channels[BrightnessChannel.V]!!.validate(BrightnessChannel.V)
                channels[BrightnessChannel.P]!!.validate(BrightnessChannel.P)
            }

            ExposureMode.AE -> {
                if (!channels.containsKey(BrightnessChannel.AE))
                    throw AppException("AE channel required!")
                channels[BrightnessChannel.AE]!!.validate(BrightnessChannel.AE)
            }

            else -> {
                throw AppException("Invalid exposure Mode ${exposureMode.name}!")
            }
        }
        // Every ReferenceChannelType entry is looked up; a missing key hands null to
        // isNonPositive, so how an absent entry is treated rests on that check.
        for (refType in ReferenceChannelType.entries) {
            val value = reference_smcfs[refType]
            if (ValidationUtils.isNonPositive(value)) {
                throw AppException("Invalid reference_smcfs[$refType] = $value !")
            }
        }
        for (meas in Measurement.entries) {
            val value = unit_conversion_factors[meas]
            if (ValidationUtils.isNonPositive(value)) {
                throw AppException("Invalid unit_conversion_factors[$meas] = $value !")
            }
        }
    }

    override fun toString(): String =
        "D(channels=$channels, exposureMode=$exposureMode, unit_conversion_factors=$unit_conversion_factors, " +
            "reference_smcfs=$reference_smcfs, dateUpdated=$dateUpdated, dateExported=$dateExported, " +
            "isDefault=$isDefault, legacyRedGain=$legacyRedGain, legacyBlueGain=$legacyBlueGain)"
}
