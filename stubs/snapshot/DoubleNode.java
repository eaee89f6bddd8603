// Stands in for the Firebase Realtime Database DoubleNode: a Double value, with its priority.
package snapshot;

public class DoubleNode extends LeafNode {
    public DoubleNode(Double value, Node priority) {
        super(value, priority);
    }

    @Override
    public Node withPriority(Node priority) {
        return new DoubleNode((Double) getValue(), priority);
    }
}
