// Stands in for two library statics under one shortened name: Play Core's app-update component
// singleton (a) and kotlin.math.roundToInt(Float) (A).
package d2;

public final class b_2 {
    public static f3.c_2 a;

    public static int A(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
