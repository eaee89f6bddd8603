// Stands in for Tink's MonitoringClient.
package x2;

public class MonitoringProvider {
}
