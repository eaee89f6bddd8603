/*
 * Holds the connection's app-wide static state: the shared connection object, a live state that
 * starts at READY, the last message, the current connection id, a main-looper handler and a
 * throttler. Both public notify methods send the same heartbeat.
 */
package app.garnevel;

import store.Throttler;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public abstract class ConnectState {
    public static final GarnevelConnect connection = new GarnevelConnect();
    public static final MutableLiveData state = new MutableLiveData(GarnevelConnectState.READY);
    public static final MutableLiveData lastMessage = new MutableLiveData();
    /**
     * Empty until a connect action stores its id here; that action reads the old value first for
     * its farewell message.
     */
    public static String connectionId = "";
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Throttler throttler = new Throttler(3);
    public static final Handler mainHandler = handler;

    public static GarnevelConnect getConnection() {
        return connection;
    }

    public static MutableLiveData getState() {
        return state;
    }

    public static void sendHeartbeat() {
        GarnevelSocketListener.sendHeartbeat();
    }

    /** The heartbeat carries the preview flag (screenOff), so the peer hears of each change. */
    public static void onPreviewVisibilityChanged() {
        GarnevelSocketListener.sendHeartbeat();
    }
}
