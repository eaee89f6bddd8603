// Alias of kotlin.collections.EmptySet under the shortened name the sources use (m = INSTANCE).
package W4;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class q_2 {
    public static final Set m = SetsKt.emptySet();

    private q_2() {
    }
}
