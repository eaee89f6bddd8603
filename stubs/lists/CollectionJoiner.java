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

    /** CollectionsKt.maxOrNull of an Iterable<Double> (NaN wins, as in Kotlin); null when empty. */
    public static Double maxOrNull(Iterable values) {
        Double max = null;
        for (Object value : values) {
            double d = ((Number) value).doubleValue();
            // Zeros are handled differently from Kotlin: for [-0.0, 0.0] this keeps -0.0, while
            // Kotlin's maxOf-based maxOrNull gives 0.0.
            if (max == null || Double.isNaN(d) || d > max.doubleValue()) {
                max = Double.valueOf(d);
                if (Double.isNaN(d)) {
                    return max;
                }
            }
        }
        return max;
    }
}
