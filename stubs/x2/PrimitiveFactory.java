// Stands in for Tink's PrimitiveFactory (makes a primitive of primitiveClass from a key).
package x2;

public class PrimitiveFactory {
    public final Class<?> primitiveClass;

    public PrimitiveFactory(Class<?> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }
}
