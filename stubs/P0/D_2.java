// Stands in for the Install Referrer library's client (com.android.installreferrer, not on Maven
// Central): a = state (0 disconnected, 1 connecting, 2 connected, 3 closed), b = context,
// c = the Play Store's referrer service, d = the service connection; a() = getInstallReferrer().
package P0;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class D_2 {
    public int a;
    public Object b;
    public Object c;
    public Object d;

    public D_2(Context context) {
        this.b = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public ReferrerDetails a() throws RemoteException {
        if (a != 2 || c == null) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            Bundle args = new Bundle();
            args.putString("package_name", ((Context) b).getPackageName());
            data.writeBundle(args);
            ((IBinder) c).transact(1, data, reply, 0);
            return new ReferrerDetails(reply.readBundle(getClass().getClassLoader()));
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public int getClientState() { return a; }
    public void setClientState(int state) { a = state; }
    public Object getReferrerService() { return c; }
    public ServiceConnection getServiceConnection() { return (ServiceConnection) d; }
    public void setServiceConnection(ServiceConnection connection) { d = connection; }
    public Object getContext() { return b; }

    /** The referrer answer; a = its bundle (install_referrer, ...). */
    public static final class ReferrerDetails {
        public final Bundle a;

        public ReferrerDetails(Bundle bundle) {
            this.a = bundle != null ? bundle : new Bundle();
        }
    }
}
