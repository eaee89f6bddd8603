// Stands in for OkHttp's Exchange.ResponseBodySource: reads from the codec's source, counting bytes.
package G5;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;

public final class c_2 extends ForwardingSource implements P5.t_2 {
    public final P0.e_2 exchange;
    public final long contentLength;
    public long bytesReceived;

    public c_2(P0.e_2 exchange, okio.Source delegate, long contentLength) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        // Only counts bytes, unlike OkHttp, which also checks the count against contentLength and
        // notifies the exchange at end of stream.
        if (read != -1L) bytesReceived += read;
        return read;
    }
}
