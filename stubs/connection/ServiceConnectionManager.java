// Stands in for Play Core's service connection manager: requests to the Play Store service are posted on
// its handler.
package connection;

import android.os.Handler;

public interface ServiceConnectionManager {
    Handler getHandler();
}
