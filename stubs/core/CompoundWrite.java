// Stands in for the Firebase Realtime Database CompoundWrite: a tree of node writes.
package core;

import snapshot.Node;
import utilities.ImmutableTree;

public final class CompoundWrite {
    public final ImmutableTree<Node> writeTree;

    public CompoundWrite(ImmutableTree<Node> writeTree) {
        this.writeTree = writeTree;
    }

    public CompoundWrite childCompoundWrite(Path path) {
        return new CompoundWrite(writeTree.subtree(path));
    }

    @Override
    public String toString() {
        return "CompoundWrite{" + writeTree + "}";
    }
}
