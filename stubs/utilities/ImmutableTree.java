// Stands in for the Firebase Realtime Database ImmutableTree: a value with child trees by key.
package utilities;

import java.util.Collections;
import java.util.HashMap;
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

    /** This tree with the subtree at path replaced by tree. */
    public ImmutableTree<T> setTree(Path path, ImmutableTree<T> tree) {
        if (path.isEmpty()) {
            return tree;
        }
        ChildKey front = path.getFront();
        Map<ChildKey, ImmutableTree<T>> newChildren = new HashMap<>(children);
        // An empty result stays as a child, so isEmpty turns false; the library's setTree removes
        // that key instead.
        newChildren.put(front, subtree(new Path(front)).setTree(path.popFront(), tree));
        return new ImmutableTree<>(value, newChildren);
    }

    @Override
    public String toString() {
        return "ImmutableTree { value=" + value + ", children=" + children + " }";
    }
}
