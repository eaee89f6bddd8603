// Stands in for Play Core's AppUpdateManager implementation as ValueDispatcher names it: the app's context
// and the Play Store update service (d2.e_2 adds the listener registry).
package appupdate;

import android.content.Context;

public class AppUpdateManagerImpl {
    public final Context context;
    public final AppUpdateService service;

    public AppUpdateManagerImpl(Context context) {
        this.context = context;
        this.service = new AppUpdateService(context);
    }
}
