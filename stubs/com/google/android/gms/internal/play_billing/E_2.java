// Stands in for Play Billing's shaded ImmutableList under its shortened name: G = copyOf.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class E_2 {
    private E_2() {
    }

    public static <T> List<T> G(Collection<? extends T> items) {
        // Keeps null elements, where copyOf would throw.
        return Collections.unmodifiableList(new ArrayList<T>(items));
    }
}
