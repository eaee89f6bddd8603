// Stands in for Firebase App Check (DefaultFirebaseAppCheck): holds its app, heart-beat provider and
// executors; no attestation service is reached here.
package P2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class e_2 {
    public final F2.h_2 app;
    public final B1.s_2 heartBeatController;
    public final Executor blockingExecutor;
    public final Executor lightweightExecutor;
    public final Executor backgroundExecutor;
    public final ScheduledExecutorService uiExecutor;

    public e_2(F2.h_2 app, B1.s_2 heartBeatController, Executor blockingExecutor, Executor lightweightExecutor, Executor backgroundExecutor, ScheduledExecutorService uiExecutor) {
        this.app = app;
        this.heartBeatController = heartBeatController;
        this.blockingExecutor = blockingExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
    }
}
