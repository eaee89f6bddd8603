// Stands in for the Realtime Database's DeferredValueNode (a server value): a leaf value with its priority node.
package w3;

public final class i_2 implements s_2 {
    private final java.util.Map value;
    private final s_2 priority;

    public i_2(java.util.Map value, s_2 priority) {
        this.value = value;
        this.priority = priority;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public s_2 q() {
        return priority;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
