// Stands in for a Kotlin cast check whose target type R8 removed; the value passes through unchanged.
package casts;

public final class CastHelper {
    private CastHelper() {
    }

    public static Object checkCast(Object value) {
        return value;
    }
}
