// Stands in for the measurement SDK's holder of its error reporter (b), read by the uncaught-exception forwarder.
package com.google.android.gms.internal.measurement;

public final class p0_2 {
    public final Object b;

    public p0_2(reporting.ErrorReporter reporter) {
        this.b = reporter;
    }
}
