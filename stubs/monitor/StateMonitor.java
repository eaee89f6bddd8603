// Stands in for a library's guarded active flag (LOCK held while it changes).
package monitor;

public class StateMonitor {
    public static final Object LOCK = new Object();
    public boolean active;

    public void setActive(boolean active) {
        synchronized (LOCK) {
            this.active = active;
        }
    }
}
