// Stands in for okhttp3.Request as the copied OkHttp internals read it
// (b = url, c = method, e = body, i = header).
package k;

import java.util.Map;

public final class x_2 {
    public final Object b;
    public final Object c;
    public final Object e;
    public final Map<String, String> headers;

    public x_2(Object url, String method, Object body, Map<String, String> headers) {
        this.b = url;
        this.c = method;
        this.e = body;
        this.headers = headers;
    }

    public String i(String name) {
        // If two keys differ only in case, the first one in map order wins, whereas OkHttp's
        // header lookup returns the last.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getKey().equalsIgnoreCase(name)) return header.getValue();
        }
        return null;
    }
}
