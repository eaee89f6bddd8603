package app.state;

/** The current OverlayState of the main screen. */
public final class OverlayStateHolder {
    public static OverlayState state = OverlayState.INACTIVE;
}
