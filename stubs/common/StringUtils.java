// Stands in for the library check that app.support.FragmentHelper.failIfNotEmpty calls for a left-over
// element (library not identified): it always throws, naming the element.
package common;

public final class StringUtils {
    private StringUtils() {
    }

    public static void fail(Object value) {
        throw new IllegalStateException(String.valueOf(value));
    }
}
