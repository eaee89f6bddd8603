// Stands in for Play Core's connection to a Play Store service: exists only when the Play Store
// (com.android.vending) is installed; requests run on its handler.
package appupdate;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public final class PlayStoreConnector implements connection.ServiceConnectionManager {
    public final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private PlayStoreConnector(Context context) {
        this.context = context;
    }

    public static PlayStoreConnector connect(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return new PlayStoreConnector(context);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public Handler handler() {
        return handler;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }
}
