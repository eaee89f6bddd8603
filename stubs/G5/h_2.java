// Stands in for OkHttp's RealCall (A = expectMoreExchanges, B = canceled, y/z = request/response
// body open, u = exchange finder, m = client, q = event listener, x = interceptor-scoped exchange,
// C = exchange; i = messageDone).
package G5;

import java.io.IOException;

public class h_2 {
    public boolean A = true;
    public boolean B;
    public boolean y;
    public boolean z;
    public d_2 u;
    public C5.v_2 m;
    public C5.m_2 q;
    public P0.e_2 x;
    public P0.e_2 C;

    /**
     * Only clears the exchange, where OkHttp's messageDone may also finish the whole call.
     */
    public synchronized IOException i(P0.e_2 exchange, boolean requestDone, boolean responseDone, IOException e) {
        if (exchange != C) return e;
        if (requestDone) y = false;
        if (responseDone) z = false;
        if (!y && !z) C = null;
        return e;
    }
}
