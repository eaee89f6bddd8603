// Stands in for Tink's PrimitiveFactory (makes a primitive of primitiveClass from a key).
package x2;

public class CameraController {
    public final Class<?> primitiveClass;

    public CameraController(Class<?> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }
}
