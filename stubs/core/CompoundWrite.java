// Stands in for the Firebase Realtime Database CompoundWrite: a tree of node writes.
package core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import snapshot.ChildKey;
import snapshot.Node;
import utilities.ImmutableTree;

public final class CompoundWrite {
    public static final CompoundWrite EMPTY = new CompoundWrite(new ImmutableTree<>(null, Collections.emptyMap()));

    public final ImmutableTree<Node> writeTree;

    public CompoundWrite(ImmutableTree<Node> writeTree) {
        this.writeTree = writeTree;
    }

    public CompoundWrite childCompoundWrite(Path path) {
        return new CompoundWrite(writeTree.subtree(path));
    }

    /** This write with node written at path, over whatever was written at or below it. */
    public CompoundWrite addWrite(Path path, Node node) {
        // A write below an earlier, shallower write stays a separate entry, where Firebase's
        // addWrite merges it into that ancestor's node.
        return new CompoundWrite(writeTree.setTree(path, new ImmutableTree<>(node, Collections.emptyMap())));
    }

    /** Each written node with its path. */
    public List<Map.Entry<Path, Node>> getEntries() {
        List<Map.Entry<Path, Node>> entries = new ArrayList<>();
        collect(Path.EMPTY_PATH, writeTree, entries);
        return entries;
    }

    private static void collect(Path path, ImmutableTree<Node> tree, List<Map.Entry<Path, Node>> entries) {
        if (tree.value != null) {
            entries.add(new AbstractMap.SimpleImmutableEntry<>(path, tree.value));
        }
        for (Map.Entry<ChildKey, ImmutableTree<Node>> child : tree.children.entrySet()) {
            collect(path.child(child.getKey()), child.getValue(), entries);
        }
    }

    @Override
    public String toString() {
        return "CompoundWrite{" + writeTree + "}";
    }
}
