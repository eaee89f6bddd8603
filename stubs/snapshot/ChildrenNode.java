// Stands in for the Firebase Realtime Database ChildrenNode: children sorted by key, with a priority.
package snapshot;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

public class ChildrenNode implements w3.s_2 {
    public static final Comparator<ChildKey> COMPARATOR = Comparator.naturalOrder();

    /** Called for each child in key order (or reversed). */
    public interface ChildVisitor {
        void visitChild(ChildKey name, Node child);
    }

    private final SortedMap<ChildKey, Node> children;
    private final Node priority;

    public ChildrenNode(SortedMap<ChildKey, Node> children, Node priority) {
        this.children = children;
        this.priority = priority == null ? EmptyNode.EMPTY_NODE : priority;
    }

    public void forEachChild(ChildVisitor visitor, boolean reverse) {
        List<Map.Entry<ChildKey, Node>> entries = new ArrayList<>(children.entrySet());
        for (int i = 0; i < entries.size(); i++) {
            Map.Entry<ChildKey, Node> entry = entries.get(reverse ? entries.size() - 1 - i : i);
            visitor.visitChild(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Node getImmediateChild(ChildKey childKey) {
        if (".priority".equals(childKey.key)) {
            return priority;
        }
        Node child = children.get(childKey);
        return child == null ? EmptyNode.EMPTY_NODE : child;
    }

    @Override
    public Node updateImmediateChild(ChildKey childKey, Node child) {
        if (".priority".equals(childKey.key)) {
            return withPriority(child);
        }
        TreeMap<ChildKey, Node> updated = new TreeMap<>(children);
        if (child.isEmpty()) {
            updated.remove(childKey);
        } else {
            updated.put(childKey, child);
        }
        return updated.isEmpty() ? EmptyNode.EMPTY_NODE : new ChildrenNode(updated, priority);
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
    public Node withPriority(Node priority) {
        return children.isEmpty() ? EmptyNode.EMPTY_NODE : new ChildrenNode(children, priority);
    }

    @Override
    public boolean isLeafNode() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return children.isEmpty();
    }

    /** The children's values by key. */
    @Override
    public Object getValue() {
        // Always builds a map; the library's ChildrenNode returns a list instead when the keys are
        // integers that fill most of the range from zero.
        Map<String, Object> values = new HashMap<>();
        for (Map.Entry<ChildKey, Node> entry : children.entrySet()) {
            values.put(entry.getKey().key, entry.getValue().getValue());
        }
        return values;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChildrenNode && children.equals(((ChildrenNode) o).children)
                && priority.equals(((ChildrenNode) o).priority);
    }

    @Override
    public int hashCode() {
        return Objects.hash(children, priority);
    }

    @Override
    public String toString() {
        return children.toString();
    }
}
