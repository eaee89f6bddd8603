// Stands in for the Firebase Realtime Database ImmutableTree: a value with child trees by key.
package utilities;

import java.util.Collections;
import java.util.Map;

import core.Path;
import snapshot.ChildKey;

public final class ImmutableTree<T> {
    public final T value;
    public final Map<ChildKey, ImmutableTree<T>> children;

    public ImmutableTree(T value, Map<ChildKey, ImmutableTree<T>> children) {
        this.value = value;
        this.children = children;
    }

    public boolean isEmpty() {
        return value == null && children.isEmpty();
    }

    public ImmutableTree<T> subtree(Path path) {
        if (path.isEmpty()) return this;
        ImmutableTree<T> child = children.get(path.getFront());
        return child == null ? new ImmutableTree<>(null, Collections.emptyMap()) : child.subtree(path.popFront());
    }

    @Override
    public String toString() {
        return "ImmutableTree { value=" + value + ", children=" + children + " }";
    }
}
