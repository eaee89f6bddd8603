// Stands in for okhttp3.Response (m = request, p = code, s = body, a = header, b = newBuilder).
package C5;

import java.util.Map;

public final class A_2 {
    public final k.x_2 m;
    public final int p;
    public final C_2 s;
    public final Map<String, String> headers;
    public final Object handshake;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;

    public A_2(z_2 builder) {
        this.m = builder.request;
        this.p = builder.code;
        this.s = builder.g;
        this.headers = builder.headers;
        this.handshake = builder.e;
        this.sentRequestAtMillis = builder.k;
        this.receivedResponseAtMillis = builder.l;
    }

    /**
     * Returns the first case-insensitive key match in the map's order, where OkHttp's
     * Response.header returns the last value sent under that name.
     */
    public static String a(A_2 response, String name) {
        for (Map.Entry<String, String> header : response.headers.entrySet()) {
            if (header.getKey().equalsIgnoreCase(name)) return header.getValue();
        }
        return null;
    }

    public z_2 b() {
        z_2 builder = new z_2(p, headers);
        builder.c(m);
        builder.g = s;
        builder.e = handshake;
        builder.k = sentRequestAtMillis;
        builder.l = receivedResponseAtMillis;
        return builder;
    }
}
