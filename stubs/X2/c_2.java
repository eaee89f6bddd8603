// Stands in for Firebase Crashlytics (not served here): keeps the non-fatal exceptions and log lines
// it is given, in order.
package X2;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final List<Throwable> recordedExceptions = new ArrayList<>();
    public final List<String> logLines = new ArrayList<>();

    /**
     * Kept in memory only, while Crashlytics sends it as a non-fatal report.
     */
    public synchronized void recordException(Throwable throwable) {
        recordedExceptions.add(throwable);
    }

    public synchronized void log(String message) {
        logLines.add(message);
    }
}
