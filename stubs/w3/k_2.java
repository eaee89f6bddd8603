// Stands in for the Realtime Database's EmptyNode under its shortened name (q = the one empty node).
package w3;

public final class k_2 extends snapshot.EmptyNode {
    public static final k_2 q = new k_2();

    private k_2() {
    }
}
