// Stands in for Google Play services' Tasks statics under one shortened name: Tasks.forException/forResult (s, t)
// and Tasks.call (f).
package com.google.android.gms.internal.play_billing;

import tasks.TaskHandle;
import tasks.TaskSource;

public final class o1_2 {
    public static TaskHandle s(Exception exception) {
        TaskSource source = new TaskSource();
        source.trySetException(exception);
        return source.task;
    }

    public static TaskHandle t(Object result) {
        TaskSource source = new TaskSource();
        source.trySetResult(result);
        return source.task;
    }

    /**
     * A null callable fails the returned task instead of the call, where Tasks.call rejects it at
     * once.
     */
    public static TaskHandle f(java.util.concurrent.Executor executor, java.util.concurrent.Callable<?> callable) {
        TaskSource source = new TaskSource();
        executor.execute(() -> {
            try {
                source.trySetResult(callable.call());
            } catch (Exception e) {
                source.trySetException(e);
            }
        });
        return source.task;
    }
}
