/*
 * Groups one image's measurements (brightness, mean RGB, the capture's exposure properties and an
 * optional exposure target offset) in a mutable object whose equality, hash and text form cover
 * all four fields.
 */
package app.camera;

import kotlin.jvm.internal.Intrinsics;

/**
 * A set of properties from an image
 */
public final class ImageProperties {

    public double brightness;
    public RgbValues meanRgb;
    public ExposureProperties exposureProperties;
    public Double exposureTargetOffset;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageProperties)) {
            return false;
        }
        ImageProperties other = (ImageProperties) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Double.compare(brightness, other.brightness) == 0
            && Intrinsics.areEqual(meanRgb, other.meanRgb)
            && Intrinsics.areEqual(exposureProperties, other.exposureProperties)
            && Intrinsics.areEqual(exposureTargetOffset, other.exposureTargetOffset);
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(brightness);
        // hashCode requires meanRgb and exposureProperties to be set; only exposureTargetOffset
        // may be null here. The fields are mutable, so changing them after the object is stored in
        // a hashed collection changes its hash.
        result = result * 31 + meanRgb.hashCode();
        result = result * 31 + exposureProperties.hashCode();
        result = result * 31 + (exposureTargetOffset == null ? 0 : exposureTargetOffset.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ImageProperties(brightness=" + brightness + ", meanRgb=" + meanRgb
            + ", exposureProperties=" + exposureProperties
            + ", exposureTargetOffset=" + exposureTargetOffset + ")";
    }
}
