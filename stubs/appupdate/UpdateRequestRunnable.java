// Stands in for Play Core's update-info request: the outer form (connector, ..., request, 2) runs the
// inner one on the connector; the inner one answers from the Play Store's record of this package,
// which in this stand-in store knows no newer build (UPDATE_NOT_AVAILABLE).
package appupdate;

import android.content.pm.PackageInfo;
import tasks.TaskSource;

public final class UpdateRequestRunnable implements Runnable {
    private final AppUpdateService service;
    private final TaskSource source;
    private final String packageName;
    private final Runnable request;

    public UpdateRequestRunnable(AppUpdateService service, TaskSource source, String packageName, TaskSource sink) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
        this.request = null;
    }

    public UpdateRequestRunnable(PlayStoreConnector connector, TaskSource source, TaskSource sink, Runnable request, int kind) {
        this.service = null;
        this.source = source;
        this.packageName = null;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            request.run();
            return;
        }
        try {
            // Answers from the device's PackageManager rather than asking the Play Store service,
            // which is where Play Core gets update info.
            PackageInfo info = service.context.getPackageManager().getPackageInfo(packageName, 0);
            source.trySetResult(new d2.a_2(packageName, info.versionCode, 1, null, false, false));
        } catch (Exception e) {
            AppUpdateService.logger.error("requestUpdateInfo(%s): %s", packageName, e);
            source.trySetException(e);
        }
    }
}
