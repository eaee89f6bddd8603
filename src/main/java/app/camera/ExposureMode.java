/*
 * Who controls exposure while measuring: the app, the camera, or nobody.
 */
package app.camera;

/** ME: manual exposure stepped by the app; AE: the camera's auto exposure; LOCKED: held settings. */
public enum ExposureMode {
    ME, AE, LOCKED
}
