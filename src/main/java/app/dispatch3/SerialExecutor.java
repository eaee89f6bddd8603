package app.dispatch3;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Wrapper to ensure that tasks are executed serially.
 * Tasks are handed to the delegate one at a time, in the order they were submitted.
 **/
public final class SerialExecutor implements Executor {

    public final Executor delegate;
    public final ArrayDeque tasks = new ArrayDeque<>();
    public final Object lock = new Object();
    public Runnable active;

    public SerialExecutor(TaskExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable task) {
        // The task is queued under the lock and started only when nothing is active, so a second
        // submission waits for the first task's runNext.
        synchronized (lock) {
            tasks.add(new DispatchTask(this, 0, task));
            if (active == null) {
                runNext();
            }
        }
    }

    /** Pulls the next pending runnable from the front of the queue and hands it to the delegate. */
    public final void runNext() {
        synchronized (lock) {
            // When the queue is empty, active becomes null, so the next execute starts a task
            // again.
            active = (Runnable) tasks.poll();
            if (active != null) {
                delegate.execute(active);
            }
        }
    }
}
