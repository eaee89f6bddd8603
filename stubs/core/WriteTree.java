// Stands in for the Firebase Realtime Database SyncTree/WriteTree: the data the client sees now
// (server data with its pending writes laid over it).
package core;

import snapshot.Node;

public final class WriteTree {
    private final Node root;

    public WriteTree(Node root) {
        this.root = root;
    }

    /** The node at path (an empty node where nothing is). */
    public Node calcCompleteEventCache(Path path) {
        // Walks one fixed root, where the real tree lays pending writes over the server data
        // first.
        Node node = root;
        for (Path rest = path; !rest.isEmpty(); rest = rest.popFront()) {
            node = node.getImmediateChild(rest.getFront());
        }
        return node;
    }
}
