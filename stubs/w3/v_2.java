// Stands in for the Realtime Database's StringNode under its shortened name: a leaf value with its priority node.
package w3;

public final class v_2 extends snapshot.StringNode {
    public v_2(String value, s_2 priority) {
        super(value, priority);
    }
}
