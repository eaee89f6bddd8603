// Stands in for the Firebase Realtime Database LongNode: a Long value, with its priority.
package snapshot;

public class LongNode extends LeafNode {
    public LongNode(Long value, Node priority) {
        super(value, priority);
    }

    @Override
    public Node withPriority(Node priority) {
        return new LongNode((Long) getValue(), priority);
    }
}
