// Stands in for Tink's MonitoringUtil (noopMonitoring = DO_NOTHING_LOGGER,
// register = getMonitoringKeysetInfo).
package x2;

import java.util.Map;

public final class MonitoringUtil {
    public static final y1.z_2 noopMonitoring = new y1.z_2();

    private MonitoringUtil() {
    }

    public static Map<String, String> register(a0.PrimitiveSet keysetData) {
        return ((A2.MonitoringAnnotations) keysetData.info).entries;
    }
}
