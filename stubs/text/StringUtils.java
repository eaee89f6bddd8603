// Alias of kotlin.jvm.internal.Intrinsics.checkNotNull under the name the sources use.
package text;

import kotlin.jvm.internal.Intrinsics;

public final class StringUtils {
    private StringUtils() {
    }

    public static void validate(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
