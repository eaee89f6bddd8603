package app.garnevel;

import analytics.Analytics2;
import app.http.SocketStream;
import app.main.CalibrationParser;
import app.ui.feature.AppSettings;
import collections.CollectionUtils;
import core.AnalyticsEvent;
import core.UnitResult;
import functions.Action;
import net.ClientBuilder;
import net.RequestBuilder;
import net.SocketConnection;
import net.StatsTracker;
import netutil.TimeUtils;
import prefs.PreferenceUtils;
import runtime.NullChecks;
import settings.PreferenceKeys;
import store.PreferenceKey;
import text.StringFormatUtils;
import websocket.SocketConnectionImpl;

import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

/**
 * Runs one of two jobs, chosen by actionId. Id 0 records a referral share, with the source in
 * argument. Any other id opens a new relay socket for the connection id in argument.
 */
public final class ConnectAction implements Action {
    public final int actionId;
    public final String argument;

    public ConnectAction(String str, int i) {
        this.actionId = i;
        this.argument = str;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0: {
                // The stored referral count goes up by one. The count is read again after the
                // write, so the tracked property includes this share.
                String str = this.argument;
                NullChecks.checkNotNullParameter("$source", str);
                SharedPreferences preferences = AppSettings.appPreferences;
                if (preferences == null) {
                    NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                PreferenceKey key = PreferenceKeys.referralCount;
                SharedPreferences preferences2 = AppSettings.appPreferences;
                if (preferences2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                PreferenceUtils.putInt(preferences, key, PreferenceUtils.getInt(preferences2, key) + 1);
                Analytics2 analytics = AnalyticsHolder.logger;
                SharedPreferences preferences3 = AppSettings.appPreferences;
                if (preferences3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                analytics.trackProperty("App Referral Count", PreferenceUtils.getInt(preferences3, key));
                // The share event carries one property, "Source", set to the caller's argument.
                analytics.logEvent("App Referral shared", CollectionUtils.singletonMapOf(new AnalyticsEvent("Source", str)));
                return UnitResult.instance;
            }
            default: {
                String str2 = this.argument;
                NullChecks.checkNotNullParameter("$id", str2);
                GarnevelConnect garnevelConnect = ConnectState.connection;
                String str3 = ConnectState.connectionId;
                NullChecks.checkNotNullParameter("id", str3);
                // Only one relay socket may be live, so an open one is closed first. isOpen is
                // cleared before closing.
                if (CalibrationParser.isOpen) {
                    CalibrationParser.isOpen = false;
                    SocketConnection webSocket = CalibrationParser.webSocket;
                    if (webSocket == null) {
                        NullChecks.throwUninitializedPropertyAccessException("mWebSocket");
                        throw null;
                    }
                    SocketConnectionImpl realWebSocket = (SocketConnectionImpl) webSocket;
                    SocketStream socketStream = realWebSocket.stream;
                    NullChecks.checkNotNull(socketStream);
                    // The stream is closed before the close frame is sent. Code 1001 is the
                    // WebSocket "going away" status.
                    socketStream.close();
                    SocketConnection webSocket2 = CalibrationParser.webSocket;
                    if (webSocket2 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("mWebSocket");
                        throw null;
                    }
                    // str3 is still the previous connection id here, so the farewell names the
                    // connection that is ending.
                    String format = StringFormatUtils.format("Garnevel Connect 📱 ", str3, " says bye bye 👋");
                    SocketConnectionImpl realWebSocket2 = (SocketConnectionImpl) webSocket2;
                    realWebSocket2.close(format, 1001);
                }
                // The id is replaced only after the old socket is closed. Moving this line earlier
                // would put the new id in the farewell.
                ConnectState.connectionId = str2;
                Analytics2 analytics2 = DeviceInfoHolder.logger;
                // The URL carries the new connection id and the device's Android id as query
                // parameters.
                StringBuilder sb = new StringBuilder("wss://relay.example?type=phone&connId=");
                sb.append(str2);
                sb.append("&deviceId=");
                sb.append(Analytics2.deviceInfo().getAndroidId());
                String sb2 = sb.toString();
                NullChecks.checkNotNullParameter("url", sb2);
                ClientBuilder clientBuilder = new ClientBuilder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                NullChecks.checkNotNullParameter("unit", timeUnit);
                // Connect and write time out after 5 seconds, and reads after 10.
                clientBuilder.connectTimeout = TimeUtils.duration(5L, timeUnit);
                clientBuilder.writeTimeout = TimeUtils.duration(5L, timeUnit);
                clientBuilder.readTimeout = TimeUtils.duration(10L, timeUnit);
                // A fresh client, request and listener are stored before connect() runs. The
                // shared connection object receives the socket callbacks.
                CalibrationParser.client = new StatsTracker(clientBuilder);
                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.url(sb2);
                CalibrationParser.request = requestBuilder.build();
                CalibrationParser.listener = garnevelConnect;
                CalibrationParser.connect();
                return UnitResult.instance;
            }
        }
    }
}
