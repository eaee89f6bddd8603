/*
 * A periodic sampling step for LightManager, with kind choosing the branch. Kind 1 advances the
 * tick and refreshes the readings; any other kind updates the diffuser state.
 */
package work;

import app.light.LightManager;

/**
 * LightManager's sampler, scheduled every 40 ms once sensing is enabled. Kind 1 (nitsBuffer)
 * takes the readings of the active source and advances the tick; kind 2 (cctBuffer) evaluates the
 * diffuser state and the sources' availability.
 */
public final class SampleTask implements Runnable {
    public final int kind;

    public SampleTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            // Incremented before updateReadings and refresh run, so both see this run's tick.
            LightManager.lastSampleTick++;
            LightManager.updateReadings();
            LightManager.refresh();
        } else {
            LightManager.updateDiffuserState();
        }
    }
}
