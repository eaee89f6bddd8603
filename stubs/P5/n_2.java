// Stands in for Okio's RealBufferedSink (a = write(bytes, offset, count)); buffers through okio.
package P5;

import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;

public final class n_2 {
    public final BufferedSink sink;

    public n_2(okio.Sink sink) {
        this.sink = Okio.buffer(sink);
    }

    public n_2 a(byte[] source, int offset, int byteCount) throws IOException {
        sink.write(source, offset, byteCount);
        return this;
    }

    public void close() throws IOException {
        sink.close();
    }
}
