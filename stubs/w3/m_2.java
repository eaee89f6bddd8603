// Stands in for the Realtime Database's IndexedNode under its shortened name: a = node, b = the index
// (order of its children).
package w3;

import java.util.Comparator;

import snapshot.Node;

public final class m_2 {
    public final s_2 a;
    public final Comparator<Node> b;

    public m_2(s_2 node, Comparator<Node> index) {
        this.a = node;
        this.b = index;
    }
}
