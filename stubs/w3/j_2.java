// Stands in for the Realtime Database's DoubleNode under its shortened name: a leaf value with its priority node.
package w3;

public final class j_2 extends snapshot.DoubleNode {
    public j_2(Double value, s_2 priority) {
        super(value, priority);
    }
}
