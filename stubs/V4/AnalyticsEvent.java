// Alias of kotlin.Pair under the name the sources use; the other Pair names extend it.
package V4;

import java.io.Serializable;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public class AnalyticsEvent<A, B> implements Serializable {
    public final A first;
    public final B second;

    public AnalyticsEvent(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    public final A component1() {
        return first;
    }

    public final B component2() {
        return second;
    }

    public final Pair<A, B> toPair() {
        return new Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnalyticsEvent
                && Intrinsics.areEqual(first, ((AnalyticsEvent) other).first)
                && Intrinsics.areEqual(second, ((AnalyticsEvent) other).second);
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
