// Stands in for OkHttp's ExchangeFinder (a = findHealthyConnection, c = trackFailure).
package G5;

import java.io.IOException;

/**
 * a always returns the given connection, unchecked, unlike OkHttp.
 */
public class d_2 {
    public final k_2 connection;
    public IOException lastFailure;

    public d_2(k_2 connection) {
        this.connection = connection;
    }

    public k_2 a(int connectTimeout, int readTimeout, int writeTimeout, int pingIntervalMillis, boolean connectionRetryEnabled, boolean doExtensiveHealthChecks) throws IOException {
        return connection;
    }

    public void c(IOException e) {
        lastFailure = e;
    }
}
