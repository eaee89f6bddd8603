// Stands in for Play Core's cleanup of a finished request: drops the task source from the connection.
package taskcleanup;

import reviewconnect.ReviewConnection;
import tasks.TaskCompleteListener;
import tasks.TaskHandle;
import tasks.TaskSource;

public final class TaskCleanupListener implements TaskCompleteListener {
    private final ReviewConnection connection;
    private final TaskSource source;

    public TaskCleanupListener(ReviewConnection connection, TaskSource source, int kind) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void onComplete(TaskHandle task) {
        synchronized (connection.lock) {
            connection.pendingSources.remove(source);
        }
    }
}
