// Alias of kotlin.collections.ArrayAsCollection (private in the stdlib) under the shortened name the
// sources use: a read-only collection view of an array.
package W4;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;

public final class f_2 extends AbstractCollection<Object> {
    public final Object[] values;
    public final boolean isVarargs;

    public f_2(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Iterator<Object> iterator() {
        return ArrayIteratorKt.iterator(values);
    }

    /**
     * This always copies, while the stdlib hands back the array itself when isVarargs is set and
     * it is already an Object array.
     */
    @Override
    public Object[] toArray() {
        return Arrays.copyOf(values, values.length, Object[].class);
    }
}
