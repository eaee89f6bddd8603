// Alias of the stdlib's Array.asSequence() sequence object under the shortened name the sources use (kind 0 = array).
package W4;

import kotlin.sequences.Sequence;

import java.util.Iterator;

import kotlin.collections.ArraysKt;

public final class h_2 implements Sequence {
    public final int kind;
    public final Object source;

    public h_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return ArraysKt.asSequence((Object[]) source).iterator();
    }
}
