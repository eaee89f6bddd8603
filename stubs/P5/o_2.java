// Stands in for Okio's RealBufferedSource; buffers through okio.
package P5;

import okio.BufferedSource;
import okio.Okio;

public final class o_2 {
    public final BufferedSource source;

    public o_2(okio.Source source) {
        this.source = Okio.buffer(source);
    }
}
