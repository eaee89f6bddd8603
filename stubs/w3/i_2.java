// Stands in for the Realtime Database's DeferredValueNode under its shortened name: a server value with its priority node.
package w3;

public final class i_2 extends snapshot.DeferredNode {
    public i_2(java.util.Map value, s_2 priority) {
        super(value, priority);
    }
}
