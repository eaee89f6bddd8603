/*
 * Names the pro settings and maps each one to its anchor in the guide.
 */
package app.model;

import java.util.Locale;

/**
 * The pro settings whose section of the pro-settings guide the settings screen opens
 * (SettingsClickListener 6-10).
 */
public enum SettingsScreen {
    ADVANCED_READINGS,
    POSITION_INDICATION,
    DISABLE_TOUCHES,
    LATCHING_HOLD,
    SPEECH_MODE;

    /** The section's anchor in the guide, e.g. "advanced-readings". */
    public final String toAnchor() {
        return name().toLowerCase(Locale.ROOT).replace('_', '-');
    }
}
