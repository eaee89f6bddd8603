// Stands in for OkHttp's RealConnection (e = handshake, g = HTTP/2 connection, j = newCodec,
// k = noNewExchanges).
package G5;

public class k_2 {
    public Object e;
    public Object g;
    public boolean noNewExchanges;
    public final H5.ExchangeCodec codec;

    public k_2(H5.ExchangeCodec codec) {
        this.codec = codec;
    }

    /**
     * Returns the fixed codec and ignores both arguments, where OkHttp's newCodec builds a new
     * one.
     */
    public H5.ExchangeCodec j(C5.v_2 client, H5.f_2 chain) {
        return codec;
    }

    public void k() {
        noNewExchanges = true;
    }
}
