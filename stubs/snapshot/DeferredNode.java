// Stands in for the Firebase Realtime Database DeferredValueNode: a server value (a map holding ".sv") not resolved yet, with its priority.
package snapshot;

import java.util.Map;

public class DeferredNode extends LeafNode {
    public DeferredNode(Map<?, ?> value, Node priority) {
        super(value, priority);
    }

    @Override
    public Node withPriority(Node priority) {
        return new DeferredNode((Map<?, ?>) getValue(), priority);
    }
}
