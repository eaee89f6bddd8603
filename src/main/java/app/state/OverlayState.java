/*
 * Names the three states of the light-source selection.
 */
package app.state;

/**
 * The main screen's light-source selection (carousel): open, animating between the two, or closed.
 * MainFragmentClickListener switches on the ordinal (0 activates the focused source, 2 opens).
 */
public enum OverlayState {
    /**
     * Ordinals are OPEN 0, TRANSITION 1 and CLOSED 2; reordering them changes what the ordinal
     * switch selects.
     */
    OPEN,
    TRANSITION,
    CLOSED
}
