// Alias of kotlin.collections.MapsKt under the shortened name the sources use (O = mapOf(vararg pairs)).
package W4;

import java.util.Map;

import V4.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class s_2 {
    private s_2() {
    }

    public static Map O(AnalyticsEvent... pairs) {
        return MapsKt.mapOf(toPairs(pairs));
    }

    public static Pair[] toPairs(AnalyticsEvent... pairs) {
        Pair[] result = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            result[i] = pairs[i].toPair();
        }
        return result;
    }
}
