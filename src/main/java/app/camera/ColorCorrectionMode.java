/*
 * Chooses the auto white balance mode for a capture request from this mode and the exposure mode.
 * FIXED and AUTO are aliases, not extra constants.
 */
package app.camera;

import android.hardware.camera2.CaptureRequest;

/** OFF: fixed white balance with unity gains; FAST: the camera's auto white balance. */
public enum ColorCorrectionMode {
    OFF, FAST;

    public static final ColorCorrectionMode FIXED = OFF;
    public static final ColorCorrectionMode AUTO = FAST;

    /** The CONTROL_AWB_MODE for this mode: fixed is daylight in AE and off in ME; auto is auto. */
    public int awbModeFor(ExposureMode exposureMode) {
        if (this == FAST) {
            return CaptureRequest.CONTROL_AWB_MODE_AUTO;
        }
        // Any exposure mode other than AE, including LOCKED, turns white balance off. For example,
        // OFF with ME gives CONTROL_AWB_MODE_OFF.
        return exposureMode == ExposureMode.AE ? CaptureRequest.CONTROL_AWB_MODE_DAYLIGHT : CaptureRequest.CONTROL_AWB_MODE_OFF;
    }
}
