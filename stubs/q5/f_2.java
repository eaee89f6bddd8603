// Alias of kotlin.sequences.FilteringSequence under the shortened name the sources use; hands on to the real one.
package q5;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

public final class f_2 implements Sequence {
    private final FilteringSequence<Object> sequence;

    public f_2(Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.sequence = new FilteringSequence<>(sequence, sendWhen, predicate);
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
