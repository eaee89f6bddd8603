// Stands in for OkHttp's RealInterceptorChain (a = call, d = exchange, e = request,
// f/g/h = connect/read/write timeouts; a(...) = copy$default, b = proceed).
package H5;

import java.util.List;

public final class f_2 {
    public final G5.h_2 a;
    public final List<C5.s_2> interceptors;
    public final int index;
    public final P0.e_2 d;
    public final k.x_2 e;
    public final int f;
    public final int g;
    public final int h;

    public f_2(G5.h_2 call, List<C5.s_2> interceptors, int index, P0.e_2 exchange, k.x_2 request, int connectTimeout, int readTimeout, int writeTimeout) {
        this.a = call;
        this.interceptors = interceptors;
        this.index = index;
        this.d = exchange;
        this.e = request;
        this.f = connectTimeout;
        this.g = readTimeout;
        this.h = writeTimeout;
    }

    // Kotlin copy$default: bit 1 of mask keeps index, bit 2 keeps exchange, bit 4 keeps request.
    public static f_2 a(f_2 chain, int index, P0.e_2 exchange, k.x_2 request, int mask) {
        return new f_2(chain.a, chain.interceptors, (mask & 1) != 0 ? chain.index : index, (mask & 2) != 0 ? chain.d : exchange, (mask & 4) != 0 ? chain.e : request, chain.f, chain.g, chain.h);
    }

    /**
     * Skips OkHttp's checks on the result: a null response, or one with no body, passes through
     * here instead of throwing.
     */
    public C5.A_2 b(k.x_2 request) {
        if (index >= interceptors.size()) throw new IllegalStateException("Check failed.");
        return interceptors.get(index).a(a(this, index + 1, d, request, 2));
    }
}
