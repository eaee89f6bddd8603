// Stand-in for OpenCV's Android loader (org.opencv:opencv AAR, not usable off-device): loads the
// native library shipped in the served org.openpnp:opencv jar for this machine.
package org.opencv.android;

public final class OpenCVLoader {
    private OpenCVLoader() {
    }

    public static boolean initDebug() {
        try {
            nu.pattern.OpenCV.loadLocally();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
