/*
 * Holds in static fields whether the light-source selection is open and which presets.LightMode it
 * stands on. activeMode is read from LightManager.lightSource only once, when the class is first
 * loaded.
 */
package app.state;

import app.light.LightManager;
import presets.LightMode;
import presets.LightPresets;

/** The current OverlayState of the main screen. */
public final class OverlayStateHolder {
    public static OverlayState state = OverlayState.CLOSED;
    /** The light source the carousel stands on (closing the selection picks it); first the one in use. */
    public static LightMode activeMode = LightPresets.findMode(LightManager.lightSource);
}
