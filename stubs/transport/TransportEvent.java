// Stands in for datatransport's TransportContext: backend name and priority.
package transport;

public final class TransportEvent {
    public final String backendName;
    public final T0.c_2 priority;

    public TransportEvent(String backendName, T0.c_2 priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public TransportEvent withPriority(T0.c_2 newPriority) {
        return new TransportEvent(backendName, newPriority);
    }
}
