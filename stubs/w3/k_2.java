// Stands in for the Realtime Database's EmptyNode (q = the one empty node).
package w3;

public final class k_2 implements s_2 {
    public static final k_2 q = new k_2();

    private k_2() {
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public s_2 q() {
        return this;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
