// Stands in for Tink's MonitoringClient.Logger (no monitoring backend here: logs nothing).
package y1;

public class z_2 {
}
