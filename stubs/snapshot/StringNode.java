// Stands in for the Firebase Realtime Database StringNode: a String value, with its priority.
package snapshot;

public class StringNode extends LeafNode {
    public StringNode(String value, Node priority) {
        super(value, priority);
    }

    @Override
    public Node withPriority(Node priority) {
        return new StringNode((String) getValue(), priority);
    }
}
