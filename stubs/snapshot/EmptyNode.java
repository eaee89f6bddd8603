// Stands in for the Firebase Realtime Database EmptyNode (no value, no children, no priority);
// w3.k_2 is its shortened name.
package snapshot;

import java.util.TreeMap;

public class EmptyNode implements w3.s_2 {
    public static final EmptyNode EMPTY_NODE = new EmptyNode();

    protected EmptyNode() {
    }

    @Override
    public Node getImmediateChild(ChildKey childKey) {
        return this;
    }

    @Override
    public Node updateImmediateChild(ChildKey childKey, Node child) {
        if (child.isEmpty() || ".priority".equals(childKey.key)) {
            return this;
        }
        TreeMap<ChildKey, Node> children = new TreeMap<>(ChildrenNode.COMPARATOR);
        children.put(childKey, child);
        return new ChildrenNode(children, this);
    }

    @Override
    public Node getPriorityNode() {
        return this;
    }

    @Override
    public w3.s_2 q() {
        return this;
    }

    /** An empty node keeps no priority. */
    @Override
    public Node withPriority(Node priority) {
        return this;
    }

    @Override
    public boolean isLeafNode() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Node && ((Node) o).isEmpty() && ((Node) o).getPriorityNode().isEmpty();
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "<Empty Node>";
    }
}
