// Stands in for Play Core's install-state listener registry (a = logger, d = listeners, a() = update
// the registration).
package d2;

import appupdate.PlayLogger;
import java.util.HashSet;
import java.util.Set;

public final class c_2 {
    public final PlayLogger a = new PlayLogger("AppUpdateListenerRegistry");
    public final Set<Object> d = new HashSet<>();

    public void a() {
        // Only logs the count, where Play Core registers or drops its receiver here.
        a.info("listeners: %d", d.size());
    }
}
