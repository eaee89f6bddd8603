// Stands in for an R8-merged one-value holder (kind, value k): the Realtime Database SnapshotHolder in
// app.support.FragmentHelper (kind 11, the node being resolved), a future's completer in DispatchTask.
package com.google.crypto.tink.shaded.protobuf;

public final class p_2 {
    public final int kind;
    public Object k;

    public p_2(int kind, Object k) {
        this.kind = kind;
        this.k = k;
    }
}
