// Stands in for Guava AbstractFuture's AbstractFuture type, named by the AtomicHelper signatures merged into
// app.ui3.AppUtils.
package com.google.android.gms.internal.play_billing;

public class r0_2 {
}
