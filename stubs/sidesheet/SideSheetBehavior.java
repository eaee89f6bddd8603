// Stands in for com.google.android.material.sidesheet.SideSheetBehavior's settling internals (the real
// fields are private): its drag helper, its state (2 = settling) and setStateInternal.
package sidesheet;

public class SideSheetBehavior {
    public drag.DragHelper viewDragHelper;
    public int state = 5;

    public void setStateInternal(int newState) {
        // Only stores it; the library also notifies its callbacks.
        state = newState;
    }
}
