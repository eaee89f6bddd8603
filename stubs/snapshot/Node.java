// Stands in for the Firebase Realtime Database Node (a snapshot value with children and a priority).
// w3.s_2, the shortened name app.ui3.AppUtils uses, extends it; every node class here is one.
package snapshot;

public interface Node {
    Node getImmediateChild(ChildKey childKey);

    Node updateImmediateChild(ChildKey childKey, Node child);

    Node getPriorityNode();

    Node withPriority(Node priority);

    boolean isLeafNode();

    boolean isEmpty();

    Object getValue();
}
