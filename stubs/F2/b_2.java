// Alias of kotlin.collections.MapsKt.mapOf(pair) (A) and kotlin.io.CloseableKt.closeFinally (e) under the
// shortened name the sources use.
package F2;

import java.io.Closeable;
import java.util.Map;

import V4.AnalyticsEvent;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;

public final class b_2 {
    private b_2() {
    }

    public static Map A(AnalyticsEvent pair) {
        return MapsKt.mapOf(pair.toPair());
    }

    public static Map A(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    public static void e(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
