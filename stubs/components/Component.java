// Stands in for the Firebase components Component: what a registrar provides (its interfaces, the
// dependencies, eager/set instantiation, and the factory that makes its value from the container).
package components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Component<T> {
    public final Set<Class<?>> providedInterfaces;
    public final Set<Dependency> dependencies;
    public final int instantiation;
    public final V2.e_2 factory;

    private Component(Set<Class<?>> providedInterfaces, Set<Dependency> dependencies, int instantiation, V2.e_2 factory) {
        this.providedInterfaces = Collections.unmodifiableSet(providedInterfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.instantiation = instantiation;
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> anInterface) {
        return new Builder<>(anInterface);
    }

    public static final class Builder<T> {
        private final Set<Class<?>> providedInterfaces = new HashSet<>();
        private final Set<Dependency> dependencies = new HashSet<>();
        /**
         * Can be set any number of times, where Firebase's builder throws if the instantiation is
         * set twice.
         */
        public int instantiation;
        public V2.e_2 factory;

        private Builder(Class<T> anInterface) {
            providedInterfaces.add(anInterface);
        }

        public Builder<T> add(Dependency dependency) {
            if (providedInterfaces.contains(dependency.anInterface)) {
                throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
            }
            dependencies.add(dependency);
            return this;
        }

        public Component<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new Component<>(providedInterfaces, dependencies, instantiation, factory);
        }
    }
}
