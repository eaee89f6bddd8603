// Stands in for the Firebase Realtime Database LeafNode: a single value with its priority node.
package snapshot;

import java.util.Objects;
import java.util.TreeMap;

public abstract class LeafNode implements w3.s_2 {
    private final Object value;
    private final Node priority;

    protected LeafNode(Object value, Node priority) {
        this.value = value;
        this.priority = priority == null ? EmptyNode.EMPTY_NODE : priority;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Node getPriorityNode() {
        return priority;
    }

    @Override
    public w3.s_2 q() {
        return (w3.s_2) priority;
    }

    @Override
    public boolean isLeafNode() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Node getImmediateChild(ChildKey childKey) {
        return ".priority".equals(childKey.key) ? priority : EmptyNode.EMPTY_NODE;
    }

    @Override
    public Node updateImmediateChild(ChildKey childKey, Node child) {
        if (".priority".equals(childKey.key)) {
            return withPriority(child);
        }
        if (child.isEmpty()) {
            return this;
        }
        // A child written under a value replaces the value.
        TreeMap<ChildKey, Node> children = new TreeMap<>(ChildrenNode.COMPARATOR);
        children.put(childKey, child);
        return new ChildrenNode(children, priority);
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && value.equals(((LeafNode) o).value)
                && priority.equals(((LeafNode) o).priority);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, priority);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
