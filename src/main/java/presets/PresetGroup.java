/*
 * Immutable holder that pairs a group's title and summary resources and its on and off icons with
 * the list of modes it shows.
 */
package presets;

import android.graphics.drawable.Drawable;

import java.util.List;

public final class PresetGroup {
    public final Drawable offIcon;
    public final Drawable onIcon;
    public final int summaryRes;
    public final int titleRes;
    public final List modes;

    /**
     * Stores the given references as they are; the modes list is not copied.
     */
    public PresetGroup(int titleRes, int summaryRes, Drawable onIcon, Drawable offIcon, List modes) {
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.onIcon = onIcon;
        this.offIcon = offIcon;
        this.modes = modes;
    }
}
