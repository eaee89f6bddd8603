// Alias of kotlin.properties.Delegates.notNull() (NotNullVar) under the shortened name the sources use:
// a = getValue(thisRef, property), b (also called setValue) = setValue(property, value).
package l5;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class a_2 {
    private final ReadWriteProperty<Object, Object> delegate = Delegates.INSTANCE.notNull();

    public Object a(Object thisRef, KProperty property) {
        return delegate.getValue(thisRef, property);
    }

    public void b(KProperty property, Object value) {
        delegate.setValue(null, property, value);
    }

    public void setValue(KProperty property, Object value) {
        b(property, value);
    }
}
