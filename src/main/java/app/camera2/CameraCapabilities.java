/*
 * Records which advanced features the selected camera supports, one flag per feature. Equality,
 * hashing and the text form are built from all eight fields, so two snapshots compare by value.
 * isFullySupported folds four of the flags into one answer.
 */
package app.camera2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Advanced features of the selected camera.
 */
public final class CameraCapabilities {
    public boolean exposureValueProperties;
    /**
     * Boxed, unlike the other flags, so it can be null; equals and hashCode both handle the null
     * case.
     */
    public Boolean manualTonemap;
    public boolean imageProperties;
    public boolean rawImage;
    public boolean exposureProperties;
    public boolean whiteBalanceGains;
    public boolean colorCorrectionMatrix;
    public boolean cameraHardwareLevel;

    /**
     * Image properties, exposure properties, exposure value properties and the hardware level are all supported.
     */
    public final boolean isFullySupported() {
        // rawImage, manualTonemap, whiteBalanceGains and colorCorrectionMatrix play no part here,
        // so a camera can count as fully supported without any of them.
        return imageProperties && exposureProperties && exposureValueProperties && cameraHardwareLevel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CameraCapabilities)) return false;
        CameraCapabilities cameraCapabilities = (CameraCapabilities) o;
        if (this.exposureValueProperties != cameraCapabilities.exposureValueProperties) return false;
        // Null-safe comparison: two nulls are equal, and null never equals a non-null value.
        if (!Intrinsics.areEqual(this.manualTonemap, cameraCapabilities.manualTonemap)) return false;
        if (this.imageProperties != cameraCapabilities.imageProperties) return false;
        if (this.rawImage != cameraCapabilities.rawImage) return false;
        if (this.exposureProperties != cameraCapabilities.exposureProperties) return false;
        if (this.whiteBalanceGains != cameraCapabilities.whiteBalanceGains) return false;
        if (this.colorCorrectionMatrix != cameraCapabilities.colorCorrectionMatrix) return false;
        return this.cameraHardwareLevel == cameraCapabilities.cameraHardwareLevel;
    }

    @Override
    public final int hashCode() {
        int exposureVal = Boolean.hashCode(exposureValueProperties);
        Boolean tonemap;
        int expProp;
        int image;
        int raw;
        int wb;
        int cc;
        int hardware;
        tonemap = this.manualTonemap;
        expProp = Boolean.hashCode(exposureProperties);
        image = Boolean.hashCode(imageProperties);
        cc = Boolean.hashCode(colorCorrectionMatrix);
        wb = Boolean.hashCode(whiteBalanceGains);
        raw = Boolean.hashCode(rawImage);
        hardware = Boolean.hashCode(cameraHardwareLevel);
        // Folds the eight field hashes with the multiplier 31 in field declaration order, with a
        // null manualTonemap counting as 0. Objects that are equal under equals therefore always
        // get the same hash.
        return ((((((exposureVal * 31 + (tonemap == null ? 0 : tonemap.hashCode())) * 31 + image) * 31 + raw) * 31 + expProp) * 31 + wb) * 31 + cc) * 31 + hardware;
    }

    @Override
    public final String toString() {
        boolean expValProp = this.exposureValueProperties;
        Boolean manualTonemap = this.manualTonemap;
        boolean imgProp = this.imageProperties;
        boolean rawImage = this.rawImage;
        boolean expProp = this.exposureProperties;
        boolean wbGain = this.whiteBalanceGains;
        boolean colorCorrect = this.colorCorrectionMatrix;
        boolean hardwareCam = this.cameraHardwareLevel;
        return (
                "CameraCapabilities(exposureValueProperties="
                + expValProp
                        + ", manualTonemap="
                        + manualTonemap
                        + ", imageProperties="
                        + imgProp
                        + ", rawImage="
                        + rawImage
                        + ", exposureProperties="
                        + expProp
                        + ", whiteBalanceGains="
                        + wbGain
                        + ", colorCorrectionMatrix="
                        + colorCorrect
                        + ", cameraHardwareLevel="
                        + hardwareCam
                        + ")");
    }
}
