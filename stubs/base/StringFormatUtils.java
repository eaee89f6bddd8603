// Stands in for R8-outlined string concatenations (a + b) under the name the sources use.
package base;

public final class StringFormatUtils {
    private StringFormatUtils() {
    }

    public static String format(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String formatInt(Object a, int b) {
        return String.valueOf(a) + b;
    }
}
