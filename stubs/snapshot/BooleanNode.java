// Stands in for the Firebase Realtime Database BooleanNode: a Boolean value, with its priority.
package snapshot;

public class BooleanNode extends LeafNode {
    public BooleanNode(Boolean value, Node priority) {
        super(value, priority);
    }

    @Override
    public Node withPriority(Node priority) {
        return new BooleanNode((Boolean) getValue(), priority);
    }
}
