// Stands in for Firebase platforminfo's LibraryVersion: an SDK name with its version.
package registration;

import java.util.Objects;

public final class LibraryVersion {
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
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
        return o instanceof LibraryVersion && name.equals(((LibraryVersion) o).name)
                && version.equals(((LibraryVersion) o).version);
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
