// Stands in for the Firebase Realtime Database's small sorted-map builder (ArraySortedMap.buildFrom):
// the given keys with their values, sorted by the comparator.
package collection;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public final class RedBlackTreeBuilder {
    private RedBlackTreeBuilder() {
    }

    public static <K, V> SortedMap<K, V> buildTree(List<K> keys, Map<K, V> values, Comparator<K> comparator) {
        // The returned map can be changed, unlike Firebase's immutable sorted maps.
        SortedMap<K, V> map = new TreeMap<>(comparator);
        for (K key : keys) {
            map.put(key, values.get(key));
        }
        return map;
    }
}
