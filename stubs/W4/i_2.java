// Alias of kotlin.collections.ArraysKt under the shortened name the sources use (P = asList, Q = contains).
package W4;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class i_2 {
    private i_2() {
    }

    public static List P(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static boolean Q(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }
}
