// Stands in for an R8-outlined string concatenation (a + b) under the name the sources use.
package app.base;

public final class StringFormatUtils {
    private StringFormatUtils() {
    }

    public static String appendSuffix(Object a, Object b) {
        return String.valueOf(a) + b;
    }
}
