// Stands in for the Realtime Database's LongNode: a leaf value with its priority node.
package w3;

public final class p_2 implements s_2 {
    private final Long value;
    private final s_2 priority;

    public p_2(Long value, s_2 priority) {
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
