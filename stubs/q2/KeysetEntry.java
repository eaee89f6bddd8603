// Stands in for Tink's PrimitiveSet.Entry (prefix = output prefix, key = the primitive).
package q2;

public class KeysetEntry {
    public final byte[] prefix;
    public final Object key;
    public final int keyId;

    public KeysetEntry(byte[] prefix, Object key, int keyId) {
        this.prefix = prefix;
        this.key = key;
        this.keyId = keyId;
    }
}
