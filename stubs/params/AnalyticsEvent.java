// Alias of kotlin.Pair under the name the sources use.
package params;

public final class AnalyticsEvent<A, B> extends V4.e_2<A, B> {
    public AnalyticsEvent(A first, B second) {
        super(first, second);
    }
}
