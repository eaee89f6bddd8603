// Stands in for Firebase platforminfo's LibraryVersion: an SDK name with its version.
package registration;

import java.util.Objects;

public final class RegistrationImpl {
    public final String name;
    public final String version;

    public RegistrationImpl(String name, String version) {
        if (name == null) {
            throw new NullPointerException("Null libraryName");
        }
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.name = name;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RegistrationImpl && name.equals(((RegistrationImpl) o).name)
                && version.equals(((RegistrationImpl) o).version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, version);
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + name + ", version=" + version + "}";
    }
}
