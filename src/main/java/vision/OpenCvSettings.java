/*
 * Static OpenCV state shared by the frame processing. All of it is set at class initialization.
 * enabled records, once, whether OpenCVLoader.initDebug loaded the native library, and the load is
 * not tried again if it failed.
 */
package vision;

import org.opencv.android.OpenCVLoader;
import org.opencv.core.Mat;

/** OpenCV state of the frame processing. */
public final class OpenCvSettings {
    /** Whether OpenCV's native library loaded. */
    public static boolean enabled = OpenCVLoader.initDebug();
    /** The circular measuring mask of the last frame size. */
    public static Mat cachedMat;
    /**
     * Response linearisation: rows of (pixel value, factor). Empty, because the frames come with a
     * linear tonemap curve.
     */
    public static Double[][] curveCoefficients = new Double[0][];

    /**
     * Private, so the class is used only through its static fields.
     */
    private OpenCvSettings() {
    }
}
