// Alias of kotlin.collections.CollectionsKt.joinToString$default under the name the sources use
// (null prefix/postfix/transform take the defaults).
package collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    /**
     * Ignores defaultsMask, where Kotlin's $default method uses its bits to pick which defaults
     * apply.
     */
    public static String joinToString(Iterable values, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaultsMask) {
        return CollectionsKt.joinToString(values, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
