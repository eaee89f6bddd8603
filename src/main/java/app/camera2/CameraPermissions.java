package app.camera2;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import app.core.AppGlobals;

/** Camera access: the runtime permission and what the system reported against it. */
public final class CameraPermissions {
    /** The camera reported ERROR_CAMERA_DISABLED. */
    public static boolean denied;
    public static boolean sensorPrivacyBlocked;
    /** Device policy disables the camera. */
    public static boolean cameraDisabled;
    public static boolean permissionRequested;

    private CameraPermissions() {
    }

    public static boolean isGranted() {
        return ContextCompat.checkSelfPermission(AppGlobals.appContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCameraPermission() {
        return isGranted();
    }

    public static boolean allGranted() {
        return isGranted() && !denied && !sensorPrivacyBlocked && !cameraDisabled;
    }

    public static void requestPermission(ActivityResultLauncher<String> launcher) {
        permissionRequested = true;
        launcher.launch(Manifest.permission.CAMERA);
    }

    public static void request(ActivityResultLauncher<String> launcher) {
        requestPermission(launcher);
    }
}
