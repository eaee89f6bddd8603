// Alias of kotlin.collections.MapsKt.mapOf(vararg pairs) under the name the sources use.
package W4;

import java.util.Map;

import V4.AnalyticsEvent;
import kotlin.collections.MapsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> toMap(AnalyticsEvent<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(s_2.toPairs(pairs));
    }
}
