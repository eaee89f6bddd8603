// Alias of kotlin.sequences.EmptySequence under the shortened name the sources use (a = INSTANCE).
package q5;

import kotlin.sequences.Sequence;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

public final class d_2 implements Sequence {
    public static final d_2 a = new d_2();

    private d_2() {
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.emptySequence().iterator();
    }
}
