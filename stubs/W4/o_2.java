// Alias of kotlin.collections.EmptyList under the shortened name the sources use (m = INSTANCE).
package W4;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    public static final List m = CollectionsKt.emptyList();

    private o_2() {
    }
}
