// Stands in for an R8-outlined string concatenation (a + b + c) under the name the sources use.
package common;

public final class StringFormatUtils {
    private StringFormatUtils() {
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    // Name of an RTDB OperationSource code (1 = user, 2 = server), as the enum's toString would give.
    public static String toSourceName(int source) {
        return source == 1 ? "User" : source == 2 ? "Server" : "null";
    }
}
