// Alias of kotlin.collections.MapsKt.mapOf(vararg pairs) under the name the sources use.
package maps;

import java.util.Map;

import V4.AnalyticsEvent;
import kotlin.collections.MapsKt;

public final class MapHelper {
    private MapHelper() {
    }

    public static Map mapOf(AnalyticsEvent[] pairs) {
        return MapsKt.mapOf(W4.s_2.toPairs(pairs));
    }
}
