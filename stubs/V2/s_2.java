// Stands in for the Firebase Qualified (a type under a qualifier annotation).
package V2;

import java.util.Objects;

public final class s_2 {
    public final Class<?> qualifier;
    public final Class<?> type;

    public s_2(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof s_2 && qualifier.equals(((s_2) o).qualifier) && type.equals(((s_2) o).type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(qualifier, type);
    }

    @Override
    public String toString() {
        // Always prefixes the qualifier, unlike Firebase, which prints only the type name for an
        // unqualified type.
        return "@" + qualifier.getName() + " " + type.getName();
    }
}
