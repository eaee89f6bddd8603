// Stands in for R8-outlined string concatenations (a + b + c) under the name the sources use.
package e0;

public final class StringFormatUtils {
    private StringFormatUtils() {
    }

    public static String join(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }
}
