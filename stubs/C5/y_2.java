// Stands in for the byte-array okhttp3.RequestBody (c = content, d = offset, b = byte count).
package C5;

public final class y_2 {
    public final byte[] c;
    public final int d;
    public final int b;

    public y_2(byte[] content, int offset, int byteCount) {
        this.c = content;
        this.d = offset;
        this.b = byteCount;
    }
}
