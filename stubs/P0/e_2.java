// Stands in for OkHttp's Exchange (j = duplex, k = call, l = event listener, m = finder, n = codec,
// o = connection; c = readResponseHeaders, d = responseHeadersStart, e = trackFailure).
// Not a Play Billing class: the name is OkHttp's here.
package P0;

import java.io.IOException;

public final class e_2 {
    public boolean j;
    public Object k;
    public Object l;
    public G5.d_2 m;
    public Object n;
    public Object o;

    /**
     * Unlike OkHttp, an IOException here is neither tracked nor reported before it propagates.
     */
    public C5.z_2 c(boolean expectContinue) {
        return ((H5.ExchangeCodec) n).f(expectContinue);
    }

    public void d() {
    }

    public void e(IOException e) {
        m.c(e);
    }
}
