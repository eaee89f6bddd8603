// Stands in for Play Core's app-update service client; connector is null without a Play Store.
package appupdate;

import android.content.Context;

public final class AppUpdateService {
    public static final PlayLogger logger = new PlayLogger("AppUpdateService");
    public final PlayStoreConnector connector;
    public final Context context;

    public AppUpdateService(Context context) {
        this.context = context;
        this.connector = PlayStoreConnector.connect(context);
    }
}
