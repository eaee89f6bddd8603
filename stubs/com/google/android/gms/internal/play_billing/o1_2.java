// Stands in for library statics merged under one shortened name: Tasks.forException/forResult (s, t),
// Tasks.call (f), MaterialAttributes.resolve/resolveOrThrow (I, M), Objects.equals (r) and Tink's Bytes.concat (k).
package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.util.TypedValue;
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

    public static TypedValue I(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    public static TypedValue M(int attr, Context context, String component) {
        TypedValue value = I(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(component + " requires a value for the "
                    + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return value;
    }

    public static boolean r(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static byte[] k(byte[][] arrays) throws java.security.GeneralSecurityException {
        return com.google.crypto.tink.subtle.Bytes.concat(arrays);
    }
}
