// Alias of kotlin.reflect.KProperty under the name the sources use.
package p5;

public interface PropertyDescriptor extends kotlin.reflect.KProperty {
}
