// Alias of kotlin.jvm.internal.Ref.ObjectRef under the name the sources use (value = element).
package runtime;

public final class ValueRef {
    public Object value;
}
