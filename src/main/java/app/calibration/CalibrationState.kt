/*
 * A single process-wide object shares the calibration inputs through LiveData so that screens can
 * observe them. The captured reading and the last compared value sit in plain fields. evaluate
 * depends on both intensityLive and calibrationFactor being set beforehand; a NaN in either makes
 * it fail. setMeasurementType both records the unit and switches the light sources that the steps
 * read.
 */
package app.calibration

import androidx.lifecycle.MutableLiveData
import steps.CalibrationStep
import app.light.LightManager
import app.camera.LightMode

/**
 * State of one user calibration: the reference the user entered (intensity), the unit it is in,
 * the reading captured at the end of the countdown (calibrationFactor) and the evaluation that turns
 * the two into the stored factor.
 */
object CalibrationState {

    enum class Result { SUCCESS, MISMATCH, ALS_FAILURE }

    @JvmField
    val measurementLive = MutableLiveData<Double>(Double.NaN)

    @JvmField
    val intensityLive = MutableLiveData<Double>(Double.NaN)

    @JvmField
    val unitLiveData = MutableLiveData<CalibrationStep>(CalibrationStep.ILLUMINANCE)

    /**
     * Same object as unitLiveData, so observers of either one see the same changes.
     */
    @JvmField
    val stepLiveData = unitLiveData

    /** The unscaled reading captured by the countdown. */
    @JvmField
    var calibrationFactor = Double.NaN

    /** The reading the last evaluation compared with the reference. */
    @JvmField
    var measured = Double.NaN

    /** The entered reference, NaN while none is accepted. */
    @JvmStatic
    val intensity: Double
        get() = intensityLive.value ?: Double.NaN

    /**
     * getReference, getProgress and lux all return the same intensity value.
     */
    @JvmStatic
    fun getReference(): Double = intensity

    @JvmStatic
    fun getProgress(): Double = intensity

    @JvmStatic
    fun lux(): Double = intensity

    @JvmStatic
    fun getLuxLive(): MutableLiveData<Double> = intensityLive

    @JvmStatic
    fun getUnit(): CalibrationStep = unitLiveData.value ?: CalibrationStep.ILLUMINANCE

    @JvmStatic
    fun getSensorType(): CalibrationStep = getUnit()

    /**
     * The steps read LightManager's current reading, so the sources are set to the quantity the
     * reference is in, whatever page the main screen shows; Settings applies the stored mode again
     * when it is left.
     */
    @JvmStatic
    fun setMeasurementType(unit: CalibrationStep) {
        // Assigning value must happen on the main thread, since MutableLiveData.setValue rejects
        // other threads. Only PPFD selects the PPFD sources; every other step falls back to
        // illuminance.
        unitLiveData.value = unit
        LightManager.applyMode(if (unit == CalibrationStep.PPFD) LightMode.PPFD else LightMode.ILLUMINANCE)
    }

    @JvmStatic
    fun setCurrentCalibrationStep(unit: CalibrationStep) = setMeasurementType(unit)

    /**
     * Compares the reference with the captured reading. A factor within 0.5..2 is stored for the
     * active source; a larger difference is a mismatch, or a light-sensor failure when the caller
     * says the light sensor did see light.
     */
    @JvmStatic
    fun evaluate(reference: String, alsFailure: Boolean): Result {
        // measured is overwritten before the comparison, so it keeps the reading even when the
        // result is a failure.
        measured = calibrationFactor
        // Example: a reference of 500 and a reading of 400 give 1.25, which is stored. A reading
        // of 200 gives 2.5, which is out of range. A NaN reading or reference gives NaN, and a
        // zero reading gives infinity for a positive reference, so both fall through to the
        // failure results.
        val factor = getReference() / measured
        if (factor in 0.5..2.0) {
            LightManager.setIntensity(factor, true)
            return Result.SUCCESS
        }
        return if (alsFailure) Result.ALS_FAILURE else Result.MISMATCH
    }
}
