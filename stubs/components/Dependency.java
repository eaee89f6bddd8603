// Stands in for the Firebase components Dependency (an interface a component needs from the container).
package components;

import java.util.Objects;

public final class Dependency {
    public final Class<?> anInterface;
    /** 1: required, 0: optional. */
    public final int type;

    private Dependency(Class<?> anInterface, int type) {
        this.anInterface = anInterface;
        this.type = type;
    }

    public static Dependency required(Class<?> anInterface) {
        return new Dependency(anInterface, 1);
    }

    @Override
    public boolean equals(Object o) {
        // Compares interface and type only, where Firebase also compares the injection kind.
        return o instanceof Dependency && anInterface == ((Dependency) o).anInterface && type == ((Dependency) o).type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(anInterface, type);
    }
}
