// Stands in for datatransport's TransportImpl: its transport context.
package W0;

import transport.TransportEvent;

public class s_2 {
    public final TransportEvent transportContext;

    public s_2(TransportEvent transportContext) {
        this.transportContext = transportContext;
    }
}
