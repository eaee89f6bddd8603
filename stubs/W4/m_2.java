// Alias of kotlin.collections.CollectionsKt under the shortened name the sources use:
// B0 = last, I0 = sortedWith, M0 = toList, P0 = toMutableSet, s0 = average, x0 = getOrNull (index first).
package W4;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static Object B0(List list) {
        return CollectionsKt.last(list);
    }

    public static List I0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List M0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set P0(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static double s0(Iterable<Double> iterable) {
        return CollectionsKt.averageOfDouble(iterable);
    }

    public static Object x0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
