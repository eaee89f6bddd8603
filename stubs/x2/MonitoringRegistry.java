// Stands in for Tink's MutableMonitoringRegistry (the registered monitoring client, if any).
package x2;

import java.util.concurrent.atomic.AtomicReference;

public final class MonitoringRegistry {
    public static final MonitoringRegistry globalInstance = new MonitoringRegistry();
    public static final MonitoringProvider defaultClient = new MonitoringProvider();

    /**
     * This starts empty, and no getter falls back to defaultClient, unlike Tink, whose
     * getMonitoringClient returns a do-nothing client when none is registered.
     */
    public final AtomicReference<MonitoringProvider> monitoringClient = new AtomicReference<>();
}
