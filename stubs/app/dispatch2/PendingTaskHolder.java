// Stands in for androidx.activity.ComponentActivity.ReportFullyDrawnExecutorImpl: the task waiting for the next frame.
package app.dispatch2;

public class PendingTaskHolder {
    public Runnable pendingTask;
}
