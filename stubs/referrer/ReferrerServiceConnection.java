// Stands in for the Install Referrer client's ServiceConnection to the Play Store's referrer service.
package referrer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import app.garnevel.InstallReferrerHandler;

public final class ReferrerServiceConnection implements ServiceConnection {
    private final P0.D_2 client;
    private final InstallReferrerHandler listener;

    public ReferrerServiceConnection(P0.D_2 client, InstallReferrerHandler listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.c = service;
        client.a = 2;
        listener.onSetupFinished(0);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.c = null;
        client.a = 0;
    }
}
