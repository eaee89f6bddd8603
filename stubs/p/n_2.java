// Alias of kotlin.jvm.internal.ArrayIterator under the shortened name the sources use.
package p;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;

public final class n_2 implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public n_2(Object[] array) {
        this.iterator = ArrayIteratorKt.iterator(array);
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
