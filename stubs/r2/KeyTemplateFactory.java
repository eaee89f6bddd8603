// Stands in for the AEAD KeyTypeManager registered by the copied AEAD config (kind picks the key type).
package r2;

public final class KeyTemplateFactory {
    public final int kind;

    public KeyTemplateFactory(int kind) {
        this.kind = kind;
    }
}
