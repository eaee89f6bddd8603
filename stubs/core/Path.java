// Stands in for the Firebase Realtime Database Path (a list of child keys), with the members the
// copied sync operations call.
package core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import snapshot.ChildKey;

public final class Path {
    public static final Path EMPTY_PATH = new Path(new ArrayList<>());

    private final List<ChildKey> keys;

    public Path(ChildKey... keys) {
        // The list is backed by the caller's array, so later changes to it show through, where
        // Firebase copies the segments.
        this(Arrays.asList(keys));
    }

    private Path(List<ChildKey> keys) {
        this.keys = keys;
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public ChildKey getFront() {
        return keys.isEmpty() ? null : keys.get(0);
    }

    public Path popFront() {
        return keys.isEmpty() ? this : new Path(keys.subList(1, keys.size()));
    }

    public Path child(ChildKey key) {
        List<ChildKey> childKeys = new ArrayList<>(keys);
        childKeys.add(key);
        return new Path(childKeys);
    }

    public Path child(Path path) {
        List<ChildKey> childKeys = new ArrayList<>(keys);
        childKeys.addAll(path.keys);
        return new Path(childKeys);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (ChildKey key : keys) sb.append('/').append(key);
        return sb.length() == 0 ? "/" : sb.toString();
    }
}
