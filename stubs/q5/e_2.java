// Alias of kotlin.sequences.FilteringSequence's iterator under the shortened name the sources use.
package q5;

import java.util.Iterator;

public final class e_2 implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public e_2(f_2 sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
