package app.camera;

import android.hardware.camera2.params.RggbChannelVector;

import app.ui.feature.AppException;

import kotlin.jvm.internal.Intrinsics;

import logging.ErrorLogger;

/**
 * An encapsulation of the exposure properties of a captured frame
 */
public final class ExposureProperties {

    public final Integer iso;
    public final Double exposureTimeSeconds;
    public final Long exposureTimeNanos;
    public final long sensorTimestamp;
    public final Double currentFps;
    public final int captureSequenceId;
    public final long frameNumber;
    /**
     * colorGains is the only mutable field, and it is left out of equals, hashCode and toString.
     */
    public RggbChannelVector colorGains;

    /**
     * Create a new {@code ExposureProperties} from the given parameters.
     *
     * @param iso                  An ISO value
     * @param exposureTimeNanos    An exposure time in nanoseconds
     * @param sensorTimestamp      The sensor timestamp of the capture
     * @param currentFps           The current frame rate
     * @param captureSequenceId    The ID of the capture sequence
     * @param frameNumber          The frame number of the capture
     */
    public ExposureProperties(
            Integer iso, Long exposureTimeNanos, long sensorTimestamp,
            Double currentFps, int captureSequenceId, long frameNumber) {

        this.iso = iso;
        this.exposureTimeNanos = exposureTimeNanos;
        this.sensorTimestamp = sensorTimestamp;
        this.currentFps = currentFps;
        this.captureSequenceId = captureSequenceId;
        this.frameNumber = frameNumber;

        if (exposureTimeNanos != null) {
            // There are 1E09 nanoseconds per second, so 33,333,333 ns gives about 0.0333 s. A null
            // nanos value leaves the seconds null.
            this.exposureTimeSeconds = exposureTimeNanos / 1E09;
        } else {
            this.exposureTimeSeconds = null;
        }
    }

    /**
     * Returns the given red/blue gain value if it lies within (0.9, 5.0); otherwise reports it and
     * clamps it to the range [1.0, 3.0].
     */
    public static float clampRbGain(String name, float value) {
        // Both bounds are exclusive, so 0.9 and 5.0 themselves are reported. Values from 3.0 up to
        // just under 5.0 pass unchanged, while 5.0 becomes 3.0 and 0.5 becomes 1.0. NaN fails the
        // check and comes back as NaN, because Math.max and Math.min propagate it.
        if (value > 0.9f && value < 5.0f) {
            return value;
        }
        ErrorLogger.report(new AppException(
            "ANALYZE: Out of bounds RB gain value " + value + " for " + name));
        return Math.min(Math.max(1.0f, value), 3.0f);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExposureProperties)) {
            return false;
        }
        ExposureProperties other = (ExposureProperties) o;
        // Equality uses exposureTimeNanos, not the derived seconds. Boxed fields may be null on
        // either side.
        return Intrinsics.areEqual(iso, other.iso)
            && Intrinsics.areEqual(exposureTimeNanos, other.exposureTimeNanos)
            && sensorTimestamp == other.sensorTimestamp
            && Intrinsics.areEqual(currentFps, other.currentFps)
            && captureSequenceId == other.captureSequenceId
            && frameNumber == other.frameNumber;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, with 0 for null, so equal objects hash alike.
        int result = iso == null ? 0 : iso.hashCode();
        result = result * 31 + (exposureTimeNanos == null ? 0 : exposureTimeNanos.hashCode());
        result = result * 31 + Long.hashCode(sensorTimestamp);
        result = result * 31 + (currentFps == null ? 0 : currentFps.hashCode());
        result = result * 31 + Integer.hashCode(captureSequenceId);
        result = result * 31 + Long.hashCode(frameNumber);
        return result;
    }

    @Override
    public String toString() {
        // exposureTimeNanos is printed under the label timeNanoseconds.
        return "ExposureProperties(iso=" + iso + ", timeNanoseconds=" + exposureTimeNanos
            + ", sensorTimestamp=" + sensorTimestamp + ", currentFps=" + currentFps
            + ", captureSequenceId=" + captureSequenceId + ", frameNumber=" + frameNumber + ")";
    }
}
