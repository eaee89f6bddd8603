// Stands in for Tink's MonitoringAnnotations (entries = the annotation map).
package A2;

import java.util.HashMap;
import java.util.Map;

public final class MonitoringAnnotations {
    public final Map<String, String> entries = new HashMap<>();
}
