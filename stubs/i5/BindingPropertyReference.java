// Alias of kotlin.jvm.internal.PropertyReference1Impl under the name the sources use.
package i5;

public final class BindingPropertyReference extends o_2 {
    public BindingPropertyReference(Class owner, String signature) {
        super(owner, signature);
    }
}
