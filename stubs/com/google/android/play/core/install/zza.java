// Stands in for Play Core's InstallState implementation (a = install status; 11 = DOWNLOADED).
package com.google.android.play.core.install;

public final class zza {
    public final int a;

    public zza(int installStatus) {
        this.a = installStatus;
    }
}
