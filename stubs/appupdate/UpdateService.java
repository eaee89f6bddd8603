// Stands in for Play Core's app-update service client as ValueDispatcher names it: its logger (LOGGER) and its
// connection to the Play Store service (null without a Play Store).
package appupdate;

import connection.ServiceConnectionManager;

public class UpdateService {
    public static final PlayLogger LOGGER = new PlayLogger("AppUpdateService");
    public final ServiceConnectionManager connection;

    public UpdateService(ServiceConnectionManager connection) {
        this.connection = connection;
    }
}
