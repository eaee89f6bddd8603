// Stands in for the Realtime Database's PersistentConnectionImpl as its token listeners use it: the tokens,
// the connected flag and the requests sent (recorded; there is no database server here).
package n3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class v_2 {
    public final Logger logger = new Logger();
    public String authToken;
    public String appCheckToken;
    public boolean connected;
    public final List<String> sentRequests = new ArrayList<>();

    public boolean isConnected() {
        return connected;
    }

    public void refreshAuthToken(boolean restoreState) {
        sendRequest("auth", restoreState, null, null);
    }

    public void refreshAppCheckToken(boolean restoreState) {
        sendRequest("appcheck", restoreState, null, null);
    }

    public void sendRequest(String action, boolean isSensitive, Map data, Object onResponse) {
        sentRequests.add(action);
    }

    public static final class Logger {
        public void log(String message, Throwable error, Object[] args) {
            android.util.Log.d("PersistentConnection", message);
        }

        public void log(String message, Object args) {
            android.util.Log.d("Repo", message);
        }
    }
}
