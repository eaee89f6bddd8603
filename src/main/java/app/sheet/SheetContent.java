/*
 * Carries the fixed texts, icon and action that one bottom sheet shows; AccessoryUpsellFragment
 * reads every field once when it fills its view.
 */
package app.sheet;

import kotlin.jvm.functions.Function1;

/**
 * What the main screen's bottom sheet shows (held in DisableTouchesState.pendingSheet): title, icon,
 * body, the action button with its action (called with the activity) and the dismiss button text.
 */
public final class SheetContent {
    public final String title;
    /**
     * A drawable resource id, passed to setImageResource.
     */
    public final int iconRes;
    public final String body;
    public final String actionText;
    /**
     * Raw Function1: the sheet calls it with the activity and ignores the result.
     */
    public final Function1 action;
    public final String dismissText;

    public SheetContent(String title, int iconRes, String body, String actionText, Function1 action, String dismissText) {
        this.title = title;
        this.iconRes = iconRes;
        this.body = body;
        this.actionText = actionText;
        this.action = action;
        this.dismissText = dismissText;
    }
}
