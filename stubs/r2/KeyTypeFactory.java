// Stands in for the AEAD key type's PrimitiveFactory (kind picks the key type).
package r2;

public final class KeyTypeFactory extends x2.PrimitiveFactory {
    public final int kind;

    public KeyTypeFactory(Class<?> primitiveClass, int kind) {
        super(primitiveClass);
        this.kind = kind;
    }
}
