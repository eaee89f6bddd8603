/*
 * Reports whether frames can be measured by reading OpenCvSettings.enabled on each access.
 */
package app.processing

import vision.OpenCvSettings

object ImageProcessing {
    /** Frames can be measured only with OpenCV's native library loaded. */
    @JvmStatic
    val isSupported: Boolean
        get() = OpenCvSettings.enabled
}
