// Alias of kotlin.collections.CollectionsKt (average, firstOrNull) under the name the sources use.
package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    public static double average(Iterable<Double> values) {
        return CollectionsKt.averageOfDouble(values);
    }

    public static Object elementOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
