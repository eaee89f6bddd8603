// Alias of kotlin.jvm.internal.Ref.ObjectRef under the name the sources use.
package i5;

public final class ObjectHolder {
    public Object element;
}
