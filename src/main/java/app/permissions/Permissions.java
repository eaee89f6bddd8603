/*
 * Holds the camera permission as a one-element array, the form that runtime permission requests
 * take.
 */
package app.permissions;

/** The runtime permissions the app asks for. */
public final class Permissions {
    public static final String[] camera = {"android.permission.CAMERA"};
}
