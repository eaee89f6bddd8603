// Stands in for Firebase components' LazySet: providers queued until resolved, then their values.
package components;

import java.util.HashSet;
import java.util.Set;

public class PendingProvider {
    public final Set pending = new HashSet<>();
    public Set resolved;
}
