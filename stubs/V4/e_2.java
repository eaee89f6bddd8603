// Alias of kotlin.Pair under the shortened name the sources use.
package V4;

public class e_2<A, B> extends AnalyticsEvent<A, B> {
    public e_2(A first, B second) {
        super(first, second);
    }
}
