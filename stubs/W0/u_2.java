// Stands in for datatransport's TransportRuntime and its Uploader: there is no transport backend here, so an
// upload request is only logged.
package W0;

import android.util.Log;
import transport.TransportEvent;

public final class u_2 {
    private static final u_2 INSTANCE = new u_2();
    public final Uploader uploader = new Uploader();

    public static u_2 instance() {
        return INSTANCE;
    }

    public static final class Uploader {
        public void upload(TransportEvent context, int attempt) {
            Log.i("TransportRuntime", "upload " + context.backendName + " (" + context.priority + ") attempt " + attempt);
        }
    }
}
