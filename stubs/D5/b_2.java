// Stands in for OkHttp's internal Util (c = EMPTY_RESPONSE).
package D5;

public final class b_2 {
    public static final C5.C_2 c = new C5.B_2(null, 0L, null);

    private b_2() {
    }
}
