// Stands in for Tink's util.Bytes as an output prefix; equal to a Tink Bytes of the same content.
package bytes;

import java.util.Arrays;

import com.google.crypto.tink.util.Bytes;

public final class OutputPrefix {
    public final byte[] data;

    private OutputPrefix(byte[] data) {
        this.data = data;
    }

    public static OutputPrefix fromBytes(byte[] data) {
        // null gives an empty prefix here, whereas Tink's Bytes.copyFrom throws
        // NullPointerException.
        return new OutputPrefix(data == null ? new byte[0] : data.clone());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Bytes) return Arrays.equals(data, ((Bytes) o).toByteArray());
        return o instanceof OutputPrefix && Arrays.equals(data, ((OutputPrefix) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return Bytes.copyFrom(data).toString();
    }
}
