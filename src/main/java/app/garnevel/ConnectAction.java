/*
 * Runs one of two deferred actions chosen by actionId, each taking argument as its string input.
 * Id 0 records that the app was shared: it bumps a stored referral counter and reports both the
 * new count and the share source to analytics. Any other id reconnects the phone to the relay. It
 * closes a live socket held in CalibrationParser's static fields, stores argument as
 * ConnectState's new connection id, builds a fresh client and request for the relay URL, and
 * starts the connection with ConnectState's shared connection as listener.
 */
package app.garnevel;

import app.analytics.Analytics;
import app.analytics.Analytics2;
import app.main.CalibrationParser;
import app.ui.feature.AppSettings;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui3.AppUtils;
import io.lightray.garnevel.R;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import kotlin.jvm.internal.Intrinsics;
import prefs.PreferenceKey;

import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

public final class ConnectAction implements Function0 {
    public final int actionId;
    public final String argument;

    /**
     * The argument is a share source for id 0 and a connection id otherwise; invoke rejects a null
     * argument in both cases.
     */
    public ConnectAction(String str, int i) {
        this.actionId = i;
        this.argument = str;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0: {
                String str = this.argument;
                Intrinsics.checkNotNullParameter(str, "$source");
                SharedPreferences preferences = AppSettings.appPreferences;
                if (preferences == null) {
                    // AppSettings.appPreferences must be set up before invoke runs; otherwise
                    // Intrinsics throws UninitializedPropertyAccessException and the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                PreferenceKey key = PreferenceKey.referralCount;
                SharedPreferences preferences2 = AppSettings.appPreferences;
                if (preferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                // Read, add one, write: a stored count of 2 becomes 3, and the count is read again
                // below so the user property also carries 3.
                AppUtils.putInt(preferences, key, AppUtils.getInt(preferences2, key) + 1);
                Analytics2 analytics = AnalyticsHolder.logger;
                SharedPreferences preferences3 = AppSettings.appPreferences;
                if (preferences3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                analytics.setUserProperty("App Referral Count", AppUtils.getInt(preferences3, key));
                analytics.logEvent("App Referral shared", MapsKt.mapOf(new Pair("Source", str)));
                return Unit.INSTANCE;
            }
            default: {
                String str2 = this.argument;
                Intrinsics.checkNotNullParameter(str2, "$id");
                GarnevelConnect garnevelConnect = ConnectState.connection;
                // Read before connectionId is overwritten below, so the farewell text names the
                // old connection rather than the new one.
                String str3 = ConnectState.connectionId;
                Intrinsics.checkNotNullParameter(str3, "id");
                if (CalibrationParser.connected) {
                    // Cleared before closing, so a later run skips this block until connected is
                    // set again.
                    CalibrationParser.connected = false;
                    WebSocket webSocket = CalibrationParser.mWebSocket;
                    if (webSocket == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWebSocket");
                        throw null;
                    }
                    // The call is cancelled before the close frame is sent. Code 1001 is the
                    // WebSocket "going away" status.
                    webSocket.cancel();
                    WebSocket webSocket2 = CalibrationParser.mWebSocket;
                    if (webSocket2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWebSocket");
                        throw null;
                    }
                    String format = "Garnevel Connect 📱 " + str3 + " says bye bye 👋";
                    webSocket2.close(1001, format);
                }
                ConnectState.connectionId = str2;
                Analytics2 analytics2 = DeviceInfoHolder.logger;
                // The URL is the relay address from resources plus type=phone, the connection id
                // and this device's Android ID, so connId abc gives
                // ...?type=phone&connId=abc&deviceId=....
                StringBuilder sb = new StringBuilder(Analytics.getContext().getString(R.string.connect_relay_url)).append("?type=phone&connId=");
                sb.append(str2);
                sb.append("&deviceId=");
                sb.append(Analytics2.deviceInfo().getAndroidId());
                String sb2 = sb.toString();
                Intrinsics.checkNotNullParameter(sb2, "url");
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                // Connects and writes give up after 5 seconds and reads after 10; a new client is
                // built on every reconnect.
                clientBuilder.connectTimeout(5L, timeUnit);
                clientBuilder.writeTimeout(5L, timeUnit);
                clientBuilder.readTimeout(10L, timeUnit);
                CalibrationParser.client = clientBuilder.build();
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(sb2);
                CalibrationParser.request = requestBuilder.build();
                // Client, request and listener are all assigned before connect() is called, and
                // the shared ConnectState.connection receives the messages.
                CalibrationParser.messageListener = garnevelConnect;
                CalibrationParser.connect();
                return Unit.INSTANCE;
            }
        }
    }
}
