// Alias of kotlin.reflect.KProperty under the name the sources use.
package reflect;

public interface DelegatedProperty extends kotlin.reflect.KProperty {
}
