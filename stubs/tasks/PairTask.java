// Stands in for ActivityRecreator's posted lambdas: kind 1 hands the relaunch token to the callbacks,
// kind 2 unregisters the callbacks from the application.
package tasks;

import android.app.Application;
import compat.RecreationCallbacks;

public final class PairTask implements Runnable {
    private final Object first;
    private final Object second;
    private final int kind;

    public PairTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((RecreationCallbacks) first).currentlyRecreatingToken = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((RecreationCallbacks) second);
        }
    }
}
