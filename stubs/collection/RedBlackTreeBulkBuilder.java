// Stands in for the Firebase Realtime Database's red-black tree builder for larger maps
// (RBTreeSortedMap.Builder.buildFrom); the sorted map is the same as the small builder's.
package collection;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public final class RedBlackTreeBulkBuilder {
    private RedBlackTreeBulkBuilder() {
    }

    public static <K, V> SortedMap<K, V> build(List<K> keys, Map<K, V> values, Comparator<K> comparator) {
        return RedBlackTreeBuilder.buildTree(keys, values, comparator);
    }
}
