// Stands in for an R8-outlined string concatenation (a + b + c) under the name the sources use.
package text;

public final class StringFormatUtils {
    private StringFormatUtils() {
    }

    public static String format(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }
}
