/*
 * Keeps the main screen's single tooltip session in a static field, so it is reused instead of
 * rebuilt.
 */
package app.tooltip;

import h4.l_2;

/** The main screen's "tap to activate" tooltip: created once by MainFragmentStepRunnable 2, then reused. */
public final class TooltipState {
    /**
     * Null until it is first created.
     */
    public static l_2 activeSession;

    private TooltipState() {
    }
}
