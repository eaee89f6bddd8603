// Stands in for OkHttp's RealResponseBody (m = content length).
package C5;

public final class B_2 extends C_2 {
    public final String contentType;
    public final long m;
    public final P5.o_2 source;

    public B_2(String contentType, long contentLength, P5.o_2 source) {
        this.contentType = contentType;
        this.m = contentLength;
        this.source = source;
    }
}
