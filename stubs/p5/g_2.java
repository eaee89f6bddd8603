// Alias of kotlin.reflect.KProperty under the shortened name the sources use; it is also each of the
// other names the sources give KProperty, so one array of these can be read under any of them.
package p5;

public interface g_2 extends PropertyDescriptor, reflect.KProperty, reflect.DelegatedProperty, reflect.PropertyRef {
}
