/*
 * Tags which half of an image-and-result pair has just arrived.
 */
package app.camera2;

/** What arrived for pairing: an image from the reader or an exposure from the capture result. */
public enum CaptureEvent {
    IMAGE, EXPOSURE
}
