/*
 * Runs a deferred step chosen by kind. Only kind 4 has an effect, setting the shared overlay
 * state; any other kind returns without doing anything.
 */
package tasks;

import app.state.OverlayState;
import app.state.OverlayStateHolder;

/**
 * A main-screen step posted to run later, chosen by kind. Kind 4 ends the light-source selection's
 * opening (GarnevelUtils.openLightSourceSelection posts it 300 ms in): the selection is OPEN, so a
 * tap on a source may close it.
 */
public final class DeferredTask implements Runnable {
    public final int kind;

    public DeferredTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                // Written to a static field, so every reader of OverlayStateHolder.state sees the
                // new value.
                OverlayStateHolder.state = OverlayState.OPEN;
                return;
        }
    }
}
