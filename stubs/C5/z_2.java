// Stands in for okhttp3.Response.Builder (c = request, a = build; e = handshake, g = body,
// k/l = sent/received millis).
package C5;

import java.util.Map;

public final class z_2 {
    public final int code;
    public final Map<String, String> headers;
    public k.x_2 request;
    public Object e;
    public C_2 g;
    public long k;
    public long l;

    public z_2(int code, Map<String, String> headers) {
        this.code = code;
        this.headers = headers;
    }

    public z_2 c(k.x_2 request) {
        this.request = request;
        return this;
    }

    /**
     * Builds with no checks, where OkHttp's build throws on a null request or a negative code.
     */
    public A_2 a() {
        return new A_2(this);
    }
}
