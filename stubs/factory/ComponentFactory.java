// Stands in for the Firebase components' constant factory (Component.intoSet's lambda): it makes the
// component's value, the one it was given.
package factory;

public final class ComponentFactory implements V2.e_2 {
    public final int kind;
    public final Object value;

    public ComponentFactory(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object a(V2.c_2 container) {
        return value;
    }
}
