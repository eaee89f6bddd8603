// Alias of kotlin.collections.CollectionsKt.average (Iterable<Double>) under the name the sources use.
package collections;

import kotlin.collections.CollectionsKt;

public final class Analytics2 {
    private Analytics2() {
    }

    public static double average(Iterable<Double> values) {
        return CollectionsKt.averageOfDouble(values);
    }
}
