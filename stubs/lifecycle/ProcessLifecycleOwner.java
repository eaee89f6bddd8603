// Stands in for androidx.lifecycle.ProcessLifecycleOwner's internals read by its delayed pause/stop runnable
// (the real fields are private): counters of resumed/started activities, the sent flags and its registry.
package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner newInstance = new ProcessLifecycleOwner();
    public int resumedCounter;
    public int startedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    /**
     * The registry starts at INITIALIZED and nothing here moves it, whereas the library's owner
     * reaches CREATED once attached.
     */
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
