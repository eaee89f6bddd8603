package app.dispatch3;

import com.google.android.gms.internal.measurement.p0_2;

import reporting.ErrorReporter;

/** Uncaught exception handler that passes every uncaught exception on to the error reporter. **/
public final class ExceptionForwarder implements Thread.UncaughtExceptionHandler {
    public final Object holder;

    public ExceptionForwarder(Object holder) {
        this.holder = holder;
    }

    /** Called when a thread terminates due to an uncaught exception. **/
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        ((ErrorReporter) ((p0_2) holder).b).report(throwable);
    }
}
