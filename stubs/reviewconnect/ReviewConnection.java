// Stands in for Play Core's review-service connection: exists only when the Play Store is installed.
package reviewconnect;

import android.content.Context;
import android.os.Handler;
import appupdate.PlayLogger;
import appupdate.PlayStoreConnector;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReviewConnection {
    public final Object lock = new Object();
    public final Set<Object> pendingSources = new HashSet<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final PlayLogger logger = new PlayLogger("ReviewConnection");
    private final PlayStoreConnector connector;

    private ReviewConnection(PlayStoreConnector connector) {
        this.connector = connector;
    }

    public static ReviewConnection connect(Context context) {
        PlayStoreConnector connector = PlayStoreConnector.connect(context);
        return connector == null ? null : new ReviewConnection(connector);
    }

    public Handler handler() {
        return connector.handler();
    }
}
