// Stands in for com.google.android.gms.tasks.TaskCompletionSource: the writing side of a TaskHandle.
package tasks;

public class TaskSource {
    public final TaskHandle task = new TaskHandle();

    public boolean trySetResult(Object result) {
        return task.complete(result, null);
    }

    public boolean trySetException(Exception exception) {
        return task.complete(null, exception);
    }
}
