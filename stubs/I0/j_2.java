// Stands in for androidx.window.core.Version under its shortened name (its constructor is private in the
// served window library): major, minor, patch and the text after '-'.
package I0;

public final class j_2 {
    public final int major;
    public final int minor;
    public final int patch;
    public final String description;

    public j_2(int major, int minor, int patch, String description) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.description = description;
    }
}
