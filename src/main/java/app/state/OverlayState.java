package app.state;

/** The main screen's light-source overlay: not yet activated, open (carousel shown), or closed. */
public enum OverlayState {
    INACTIVE,
    OPEN,
    CLOSED
}
