/*
 * Lists the relay's commands, each constant carrying an optional second name and a case flag.
 */
package app.garnevel;

import java.util.Arrays;
import java.util.List;

/**
 * The commands a Connect relay peer may send, matched by name (after '-' -> '_' and upper-casing)
 * or by alias. The developer screen runs them by ordinal (DeveloperModeCallback kind 6), so the
 * order is fixed. A case-insensitive command's value is lower-cased.
 */
public enum OnboardingHelper {
    NOTHING(null, false),
    CALIBRATE("CAL", false),
    CHANNEL(null, false),
    ECHO(null, false),
    INTENSITY(null, true),
    DIFFUSER(null, false),
    EXPOSURE_MODE("EXPOSURE", false),
    FPS(null, false),
    PERMISSION(null, true),
    HOLD(null, true),
    TAB("AVERAGE", false),
    REF_LUX(null, false),
    ISO(null, false),
    LIGHT_SOURCE("SOURCE", false),
    STATUS(null, false),
    CONFIRM(null, true),
    LIGHT_MODE("MODE", false),
    DATABASE("FETCH", false),
    CALIBRATION_STATE(null, false),
    RESET("CAMERA_RESET", false),
    COLOR(null, true),
    PREVIEW(null, true),
    SENSOR(null, false),
    SHARPNESS(null, false),
    TONEMAP(null, false),
    LOGS(null, false),
    WHITE_BALANCE("WB", false);

    /** Raw command words answered with a heartbeat instead of a command. */
    public static final String[] heartbeatAliases = {"heartbeat", "hb"};
    /**
     * all is built from values(), which follows declaration order, so all.get(i) is the constant
     * with ordinal i. Moving, inserting or removing a constant shifts which command each index
     * runs.
     */
    public static final List<OnboardingHelper> all = Arrays.asList(values());

    /**
     * alias is null for commands matched by name only, such as ECHO; EXPOSURE_MODE, for example,
     * also answers to EXPOSURE.
     */
    public final String alias;
    public final boolean caseInsensitive;

    OnboardingHelper(String alias, boolean caseInsensitive) {
        this.alias = alias;
        this.caseInsensitive = caseInsensitive;
    }
}
