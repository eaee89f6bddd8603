// Alias of kotlin.jvm.internal.Ref.ObjectRef under the shortened name the sources use (m = element).
package i5;

public final class t_2 {
    public Object m;
}
