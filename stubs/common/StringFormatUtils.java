// Stands in for an R8-outlined string concatenation (a + b + c) under the name the sources use.
package common;

public final class StringFormatUtils {
    private StringFormatUtils() {
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }
}
