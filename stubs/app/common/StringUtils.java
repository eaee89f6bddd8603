// Stands in for R8-outlined string building (StringBuilder tail, a + b + c) under the name the sources use.
package app.common;

public final class StringUtils {
    private StringUtils() {
    }

    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concatenate(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }
}
