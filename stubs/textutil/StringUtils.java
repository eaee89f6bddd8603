// Stands in for an R8-outlined StringBuilder tail (sb.append(value).append(suffix).toString()) under the name the sources use.
package textutil;

public final class StringUtils {
    private StringUtils() {
    }

    public static String buildString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
