// Alias of kotlin.collections.MapsKt.mapOf(pair) under the name the sources use.
package collections;

import java.util.Map;

import V4.AnalyticsEvent;
import kotlin.collections.MapsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Map singletonMapOf(AnalyticsEvent pair) {
        return MapsKt.mapOf(pair.toPair());
    }
}
