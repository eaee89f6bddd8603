// Stands in for Tink's PrimitiveSet.Entry as the copied MAC wrapper reads it (key, output prefix).
package crypto;

public class KeysetEntry extends q2.KeysetEntry {
    public final byte[] outputPrefix;

    public KeysetEntry(byte[] outputPrefix, Object key, int keyId) {
        super(outputPrefix, key, keyId);
        this.outputPrefix = outputPrefix;
    }
}
