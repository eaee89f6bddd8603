// Stands in for two library statics under one shortened name: Play Core's app-update component
// singleton (a), kotlin.math.roundToInt(Float) (A) and OkHttp HttpMethod.permitsRequestBody (y).
package d2;

public final class b_2 {
    public static f3.c_2 a;

    public static int A(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    // OkHttp's HttpMethod.permitsRequestBody.
    public static boolean y(String method) {
        return !(method.equals("GET") || method.equals("HEAD"));
    }
}
