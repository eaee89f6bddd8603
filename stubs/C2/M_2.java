// Stands in for an R8-merged class: the synthetic constructor-access marker that Play Billing's
// ProductDetailsParams.Builder takes, and a string-building outline (m) OkHttp's code calls.
package C2;

public final class M_2 {
    private M_2() {
    }

    public static StringBuilder m(String a, int b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
