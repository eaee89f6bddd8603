/*
 * Immutable record of one camera's characteristics. It holds an id, a capabilities list, two int
 * key values, time and frame-duration bounds, ISO and post-raw sensitivity ranges, lens and sensor
 * sizes, frame-rate bounds, a hardware level, the sensor array size and a free-form sensor string.
 * Only id and supportedHardwareLevel are required to be non-null. Every boxed field may be null,
 * while the two key values are primitives and always hold a number. DeviceData keeps instances in
 * its cameras map under string keys.
 */
package io.lightray.garnevel.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CameraModel {

    /**
     * Required; the constructor throws before storing anything if it is null.
     */
    private final String id;
    /**
     * Stores the caller's list reference without a copy, so later changes to that list show
     * through getCapabilities. May be null.
     */
    private final List<Integer> capabilities;
    /**
     * Primitive, so unlike the boxed fields below it can never be null.
     */
    private final int availableCaptureRequestKeys;
    private final int availableCaptureResultKeys;
    /**
     * This and every boxed field after it is stored unchecked and may be null.
     */
    private final Long minTimeNs;
    private final Long maxTimeNs;
    private final Double maxFrameDurationS;
    private final Integer minIso;
    private final Integer maxIso;
    private final Integer maxAnalogIso;
    private final Integer postRawSensitivityMin;
    private final Integer postRawSensitivityMax;
    private final Float fNumber;
    private final Float focalLength;
    private final Float sensorHeightMm;
    private final Float sensorWidthMm;
    private final Integer minAvailableFps;
    private final Integer maxAvailableFps;
    /**
     * Required to be non-null and checked together with id.
     */
    private final String supportedHardwareLevel;
    private final Integer sensorArrayHeight;
    private final Integer sensorArrayWidth;
    private final String sensorInfo;


    public CameraModel(String id, List<Integer> capabilities, int availableCaptureRequestKeys, int availableCaptureResultKeys, Long minTimeNs, Long maxTimeNs, Double maxFrameDurationS, Integer minIso, Integer maxIso, Integer maxAnalogIso, Integer postRawSensitivityMin, Integer postRawSensitivityMax, Float fNumber, Float focalLength, Float sensorHeightMm, Float sensorWidthMm, Integer minAvailableFps, Integer maxAvailableFps, String supportedHardwareLevel, Integer sensorArrayHeight, Integer sensorArrayWidth, String sensorInfo) {
        // Both null checks run before any assignment, so a null id or hardware level throws and no
        // fields are set.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(supportedHardwareLevel, "supportedHardwareLevel");
        this.id = id;
        this.capabilities = capabilities;
        this.availableCaptureRequestKeys = availableCaptureRequestKeys;
        this.availableCaptureResultKeys = availableCaptureResultKeys;
        this.minTimeNs = minTimeNs;
        this.maxTimeNs = maxTimeNs;
        this.maxFrameDurationS = maxFrameDurationS;
        this.minIso = minIso;
        this.maxIso = maxIso;
        this.maxAnalogIso = maxAnalogIso;
        this.postRawSensitivityMin = postRawSensitivityMin;
        this.postRawSensitivityMax = postRawSensitivityMax;
        this.fNumber = fNumber;
        this.focalLength = focalLength;
        this.sensorHeightMm = sensorHeightMm;
        this.sensorWidthMm = sensorWidthMm;
        this.minAvailableFps = minAvailableFps;
        this.maxAvailableFps = maxAvailableFps;
        this.supportedHardwareLevel = supportedHardwareLevel;
        this.sensorArrayHeight = sensorArrayHeight;
        this.sensorArrayWidth = sensorArrayWidth;
        this.sensorInfo = sensorInfo;
    }

    public final int getAvailableCaptureRequestKeys() {
        return this.availableCaptureRequestKeys;
    }

    public final int getAvailableCaptureResultKeys() {
        return this.availableCaptureResultKeys;
    }

    /**
     * Returns the same list the constructor received, so callers share it with every other holder
     * of that reference.
     */
    public final List<Integer> getCapabilities() {
        return this.capabilities;
    }

    public final Float getFNumber() {
        return this.fNumber;
    }

    public final Float getFocalLength() {
        return this.focalLength;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getMaxAnalogIso() {
        return this.maxAnalogIso;
    }

    public final Integer getMaxAvailableFps() {
        return this.maxAvailableFps;
    }

    public final Double getMaxFrameDurationS() {
        return this.maxFrameDurationS;
    }

    public final Integer getMaxIso() {
        return this.maxIso;
    }

    public final Long getMaxTimeNs() {
        return this.maxTimeNs;
    }

    public final Integer getMinAvailableFps() {
        return this.minAvailableFps;
    }

    public final Integer getMinIso() {
        return this.minIso;
    }

    public final Long getMinTimeNs() {
        return this.minTimeNs;
    }

    public final Integer getPostRawSensitivityMax() {
        return this.postRawSensitivityMax;
    }

    public final Integer getPostRawSensitivityMin() {
        return this.postRawSensitivityMin;
    }

    public final Integer getSensorArrayHeight() {
        return this.sensorArrayHeight;
    }

    public final Integer getSensorArrayWidth() {
        return this.sensorArrayWidth;
    }

    public final Float getSensorHeightMm() {
        return this.sensorHeightMm;
    }

    public final String getSensorInfo() {
        return this.sensorInfo;
    }

    public final Float getSensorWidthMm() {
        return this.sensorWidthMm;
    }

    public final String getSupportedHardwareLevel() {
        return this.supportedHardwareLevel;
    }

}
