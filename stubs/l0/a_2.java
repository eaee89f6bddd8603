// Alias of kotlin.collections.CollectionsKt.listOf under the shortened name the sources use (C = listOf(vararg), B = listOf(element)).
package l0;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a_2 {
    private a_2() {
    }

    public static List C(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List B(Object element) {
        return CollectionsKt.listOf(element);
    }
}
