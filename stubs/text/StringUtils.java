// Alias of kotlin.jvm.internal.Intrinsics.checkNotNull under the name the sources use.
package text;

import kotlin.jvm.internal.Intrinsics;

public final class StringUtils {
    private StringUtils() {
    }

    /** The stored enum name as it is read back (App Check's token type; valueOf takes it as written). */
    public static String normalize(String value) {
        Intrinsics.checkNotNull(value);
        return value;
    }
}
