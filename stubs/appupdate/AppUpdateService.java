// Stands in for Play Core's app-update service client; connector is null without a Play Store.
package appupdate;

import android.content.Context;

public final class AppUpdateService extends UpdateService {
    public static final PlayLogger logger = LOGGER;
    public final PlayStoreConnector connector;
    public final Context context;

    public AppUpdateService(Context context) {
        this(context, PlayStoreConnector.connect(context));
    }

    private AppUpdateService(Context context, PlayStoreConnector connector) {
        super(connector);
        this.context = context;
        this.connector = connector;
    }
}
