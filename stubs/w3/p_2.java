// Stands in for the Realtime Database's LongNode under its shortened name: a leaf value with its priority node.
package w3;

public final class p_2 extends snapshot.LongNode {
    public p_2(Long value, s_2 priority) {
        super(value, priority);
    }
}
