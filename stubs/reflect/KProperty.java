// Alias of kotlin.reflect.KProperty under the name the sources use.
package reflect;

public interface KProperty extends kotlin.reflect.KProperty {
}
