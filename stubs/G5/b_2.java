// Stands in for OkHttp's Exchange.RequestBodySink: forwards to the codec's sink, refusing more
// bytes than the declared content length.
package G5;

import java.io.IOException;
import java.net.ProtocolException;

import okio.Buffer;
import okio.ForwardingSink;

/**
 * Unlike OkHttp, no closed check here, and the exchange never hears of failures or close.
 */
public final class b_2 extends ForwardingSink implements P5.s_2 {
    public final P0.e_2 exchange;
    public final long contentLength;
    public long bytesReceived;

    public b_2(P0.e_2 exchange, okio.Sink delegate, long contentLength) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (contentLength != -1L && bytesReceived + byteCount > contentLength) {
            throw new ProtocolException("expected " + contentLength + " bytes but received " + (bytesReceived + byteCount));
        }
        super.write(source, byteCount);
        bytesReceived += byteCount;
    }
}
