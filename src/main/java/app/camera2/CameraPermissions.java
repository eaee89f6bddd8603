/*
 * Static state and helpers for the camera permission. allGranted combines the denied and
 * sensor-privacy flags with a live check of every entry in Permissions.camera, while isGranted
 * checks only the first entry. Both request helpers set permissionRequested before launching, so
 * it reads true even before the result arrives.
 */
package app.camera2;

import android.content.pm.PackageManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import app.core.AppGlobals;
import app.permissions.Permissions;

/** The camera permission: its state, the device policy's camera lock, and asking for it. */
public final class CameraPermissions {
    /** The camera is disabled by device policy (checked in MainActivity.onResume). */
    public static boolean cameraDisabled;
    public static boolean permissionRequested;
    public static boolean denied;
    public static boolean sensorPrivacyBlocked;

    public static boolean allGranted() {
        // The flags are checked first, so a stored denial or privacy block wins over what the
        // system reports.
        if (denied || sensorPrivacyBlocked) {
            return false;
        }
        for (String permission : Permissions.camera) {
            if (ContextCompat.checkSelfPermission(AppGlobals.appContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted() {
        // Unlike allGranted, this ignores denied and sensorPrivacyBlocked.
        return ContextCompat.checkSelfPermission(AppGlobals.appContext(), Permissions.camera[0]) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCameraPermission() {
        return allGranted();
    }

    /** Asks through a RequestMultiplePermissions launcher. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void request(ActivityResultLauncher launcher) {
        permissionRequested = true;
        // The whole array is passed, so the launcher's contract must accept a String array.
        launcher.launch(Permissions.camera);
    }

    /** Asks through a RequestPermission launcher. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void requestPermission(ActivityResultLauncher launcher) {
        permissionRequested = true;
        // Only the first permission is passed as a single String, so the launcher's contract must
        // accept one String.
        launcher.launch(Permissions.camera[0]);
    }
}
