// Stands in for Play Core's ReviewManager under a shortened name: k = the review service, l = the
// handler results are posted on.
package com.google.android.gms.internal.play_billing;

import android.os.Handler;
import android.os.Looper;

public final class i_2 {
    public final Object k;
    public final Object l = new Handler(Looper.getMainLooper());

    public i_2(Object reviewService) {
        this.k = reviewService;
    }
}
