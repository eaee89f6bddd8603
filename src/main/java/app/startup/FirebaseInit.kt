/*
 * Holds the app object and the two reads that calibration loading needs: the cached key parameter
 * and the stored profile for a model key.
 */
package app.startup

import F2.h_2
import O3.i_2
import firebase.StandInServer
import logging.ErrorLogger

/** The Firebase app and what the calibration loading reads from Firebase. */
object FirebaseInit {
    /** Remote Config parameter holding the key the calibration profiles are encrypted with. */
    const val CALIBRATION_KEY_PARAM = "calibration_key"

    /**
     * Created when FirebaseInit is first accessed.
     */
    @JvmField
    val app: h_2 = h_2.e()

    /** The activated Remote Config value of the calibration key, "" when none has been fetched. */
    @JvmStatic
    fun loadCachedParam(): String = app.c(i_2::class.java).a().getString(CALIBRATION_KEY_PARAM)

    /** The encrypted profile stored in the calibration database under the device's model key. */
    @JvmStatic
    suspend fun fetchCalibration(key: String): TaggedValue =
        try {
            // A non-null value means FOUND and null means NOT_FOUND. Any Exception is logged and
            // gives FAILED with a null value, so callers can tell an absent profile from a failed
            // lookup.
            val value = StandInServer.get(10_000, "calibrations", key)
            TaggedValue(value, if (value != null) StoredStatus.FOUND else StoredStatus.NOT_FOUND)
        } catch (e: Exception) {
            ErrorLogger.log("Calibration lookup failed", e)
            TaggedValue(null, StoredStatus.FAILED)
        }
}
