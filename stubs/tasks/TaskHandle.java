// Stands in for Google Play services' com.google.android.gms.tasks.Task (not on Maven Central):
// a result that completes once, with success and completion listeners run on an executor.
package tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskHandle {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        // A failed task throws IllegalStateException here, where the library throws
        // RuntimeExecutionException; an unfinished task gives null here, where the library throws
        // IllegalStateException.
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public TaskHandle addSuccessListener(Executor executor, SuccessListener listener) {
        whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(getResult());
            }
        });
        return this;
    }

    public TaskHandle addCompleteListener(TaskCompleteListener listener) {
        whenComplete(TaskExecutorHolder.mainThread, () -> listener.onComplete(this));
        return this;
    }

    private void whenComplete(Executor executor, Runnable action) {
        Runnable run = () -> executor.execute(action);
        synchronized (this) {
            if (!complete) {
                pending.add(run);
                return;
            }
        }
        run.run();
    }

    final boolean complete(Object value, Exception error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }
}
