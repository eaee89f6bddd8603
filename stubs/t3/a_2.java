// Stands in for the Realtime Database's CacheNode under its shortened name: a = indexed node,
// b = fully initialized, c = filtered.
package t3;

import w3.m_2;

public final class a_2 {
    public final m_2 a;
    public final boolean b;
    public final boolean c;

    public a_2(m_2 node, boolean fullyInitialized, boolean filtered) {
        this.a = node;
        this.b = fullyInitialized;
        this.c = filtered;
    }
}
