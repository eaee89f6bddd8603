// Stands in for the Realtime Database's StringNode: a leaf value with its priority node.
package w3;

public final class v_2 implements s_2 {
    private final String value;
    private final s_2 priority;

    public v_2(String value, s_2 priority) {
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
