/*
 * Static handlers drive a WebSocket connection whose state lives in static fields of
 * CalibrationParser and ConnectState. onSocketOpen stores the socket and marks it connected only
 * on a 101 response. onMessage echoes each text, answers heartbeat aliases with a JSON status
 * report, and turns known commands into ConnectMessage values posted to ConnectState. send writes
 * only while connected and then reschedules the throttler 900 ms ahead. sendGoodbye and
 * onSocketFailure clear the connected flag, and the failure path also reconnects.
 */
package app.garnevel;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.WebSocket;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import app.analytics.Analytics;
import app.analytics.Analytics2;
import app.camera2.CameraLightSensor;
import app.camera2.CameraSettings;
import app.light.LightManager;
import app.main.CalibrationParser;

import kotlin.jvm.internal.Intrinsics;

import io.lightray.garnevel.app.Garnevel;
import io.lightray.garnevel.view.DeveloperModeFragment;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;


public final class GarnevelSocketListener implements Callback {
    public static void sendGoodbye() {
        // The READY state and an empty message are posted before any check, so observers see the
        // reset even when no socket is connected.
        ConnectState.state.postValue(GarnevelConnectState.READY);
        ConnectState.lastMessage.postValue(new ConnectMessage());
        String connectionId = ConnectState.connectionId;
        // A null connectionId throws here before the socket is touched.
        Intrinsics.checkNotNullParameter(connectionId, "id");
        // The socket is closed only while connected: it is cancelled first, then closed with the
        // WebSocket going-away code 1001 and a goodbye text that includes the connection id.
        if (CalibrationParser.connected) {
            CalibrationParser.connected = false;
            WebSocket socket = CalibrationParser.mWebSocket;
            if (socket != null) {
                socket.cancel();

                WebSocket currentSocket = CalibrationParser.mWebSocket;
                if (currentSocket != null) {
                    StringBuilder sb = new StringBuilder("Garnevel Connect 📱 ");
                    sb.append(connectionId);
                    sb.append(" says bye bye 👋");
                    currentSocket.close(1001, sb.toString());

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mWebSocket");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mWebSocket");
                throw null;
            }
        }
    }

    public static void onSocketFailure(WebSocket webSocket, Throwable error) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");

        String message = error.getMessage();
        // Recovery happens only for a connection marked connected: the state becomes FAULTY, an
        // empty message is posted, the pending throttler is dropped and a reconnect starts;
        // otherwise the flag is just cleared.
        if (CalibrationParser.connected) {
            CalibrationParser.connected = false;
            if (CalibrationParser.messageListener != null) {
                ConnectState.state.postValue(GarnevelConnectState.FAULTY);
                ConnectState.lastMessage.postValue(new ConnectMessage());
                ConnectState.mainHandler.removeCallbacks(ConnectState.throttler);
                CalibrationParser.reconnect();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("messageListener");
            throw null;
        }
        CalibrationParser.connected = false;
    }

    public static void onMessage(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Every message is acknowledged first, with " received" appended, before it is parsed.
        send(text.concat(" received"));
        // The text is split on every "="; the first part is the command, the second (if any) is
        // its argument, and later parts are ignored, e.g. "abc=1=2" gives command "abc" and
        // argument "1".
        List parts = StringsKt.split(text, new String[]{"="}, false, 0);
        String command = (String) parts.get(0);

        // Heartbeat aliases are compared with the raw command, before dashes are replaced or case
        // is changed.
        if (ArraysKt.contains(OnboardingHelper.heartbeatAliases, command)) {
            sendHeartbeat();
            return;
        }

        Intrinsics.checkNotNullParameter(command, "aString");
        // Dashes become underscores and the text is upper-cased with the root locale, so "foo-bar"
        // matches a constant named FOO_BAR or one whose alias is "FOO_BAR".
        String normalized = StringsKt.replace(command, '-', '_', false).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalized, "toUpperCase(...)");
        // Find the command by its enum name or its alias.
        Iterator it = OnboardingHelper.all.iterator();
        Object match;
        OnboardingHelper candidate;
        // The loop stops at the first entry whose name or alias equals the normalized command;
        // match is null when no entry does.
        do {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            candidate = (OnboardingHelper) match;
        } while (!Intrinsics.areEqual(candidate.name(), normalized) && !Intrinsics.areEqual(candidate.alias, normalized));
        OnboardingHelper configuration = (OnboardingHelper) match;

        if (configuration != null) {
            // getOrNull yields null when the text had no "=", so the message then carries a null
            // argument.
            String argument = (String) CollectionsKt.getOrNull(parts, 1);

            ConnectState.lastMessage.postValue(new ConnectMessage(configuration, argument));
        } else {
            // The unknown-command reply quotes the command as received, not in its normalized
            // form.
            send("Command '" + command + "' unknown ⚠️");
        }
    }

    public static void onSocketOpen(WebSocket webSocket, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        response.toString();
        // The socket is stored even when the upgrade fails, so later closes and sends still reach
        // it.
        CalibrationParser.mWebSocket = webSocket;
        // 101: the server switched protocols to WebSocket.
        boolean upgraded = response.code() == 101;
        CalibrationParser.connected = upgraded;
        if (upgraded) {
            // A successful open resets the retry count to 0 and posts the throttler to the main
            // handler at once.
            CalibrationParser.reconnectAttempts = 0;
            if (CalibrationParser.messageListener != null) {
                ConnectState.state.postValue(GarnevelConnectState.CONNECTED);
                ConnectState.mainHandler.post(ConnectState.throttler);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("messageListener");
                throw null;
            }
        } else {
            // Any other status code counts as a failed open: connected stays false and a reconnect
            // starts.
            CalibrationParser.reconnect();
        }
    }

    public static void sendHeartbeat() {
        try {
            IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
            WeakReference weakReference = Garnevel.instanceRef;
            // Registering a null receiver for the sticky battery intent returns the last broadcast
            // without subscribing to later ones.
            Intent registerReceiver = Analytics.getContext().registerReceiver(null, filter);
            // The battery percent is level * 100 / scale, truncated to int; e.g. level 45 and
            // scale 50 give 90. It is null when no battery intent is available.
            Integer battery = registerReceiver != null ?
                    Integer.valueOf((int) ((((float) (registerReceiver.getIntExtra("level", -1) * 100)) / ((float) registerReceiver.getIntExtra("scale", -1))))) : null;

            JSONObject heartbeat = new JSONObject();
            CameraSettings profile = CameraSettings.deviceCalibration;
            // deviceCalibration must be set; a null value throws before anything is sent.
            Intrinsics.checkNotNull(profile);
            JSONObject sameCamId = heartbeat.put("sameCamId", profile.modelKey);

            Analytics2 deviceCompanion = DeviceInfoHolder.logger;
            JSONObject withBattery = sameCamId.put("device", Analytics2.getDeviceInfo().getDeviceName()).put("battery", battery);

            JSONObject screensOff = withBattery.put("screenOff", DeveloperModeFragment.previewVisible);

            CameraLightSensor cameraLightSensor = CameraLightSensor.instance;

            // debug is null when no CameraLightSensor instance exists.
            JSONObject debug = screensOff.put("debug", cameraLightSensor != null ? cameraLightSensor.describeState() : null);
            LightManager lightManager = LightManager.INSTANCE;
            JSONObject hold = debug.put("onHold", LightManager.isPaused());
            // In org.json, putting a null value removes the key, so battery, debug and coreLogs
            // are left out of the object whenever they are null.
            JSONObject coreLogs = hold.put("coreLogs", null);
            // The report is wrapped as {"heartbeat": {...}} and goes through send, which also
            // reschedules the throttler.
            String jsonObject = new JSONObject().put("heartbeat", coreLogs).toString();
            Intrinsics.checkNotNullExpressionValue(jsonObject, "toString(...)");
            send(jsonObject);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void send(String message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        if (CalibrationParser.connected) {
            WebSocket socket = CalibrationParser.mWebSocket;
            if (socket != null) {
                // Dropped once the socket failed or is closing; closed instead of queueing beyond 16 MiB.
                socket.send(message);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mWebSocket");
                throw null;
            }
        }
        // The throttler is removed and posted again 900 ms ahead on every call, connected or not,
        // so it runs only after 900 ms pass without a send.
        Handler handler = ConnectState.mainHandler;
        Runnable throttler = ConnectState.throttler;
        handler.removeCallbacks(throttler);
        handler.postDelayed(throttler, 900L);
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        // Call failures are ignored apart from the null check on call.
        Intrinsics.checkNotNullParameter(call, "call");
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            try {
                int code = response.code();
                // Only a 2xx response has its body read; other codes leave it untouched.
                if (200 <= code && code < 300) {
                    response.body().string();
                }
            } catch (Throwable e) {
                // Close the response, then rethrow.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(response, e);
                }
            }
            // On success the response is closed with no cause; on failure closeFinally closes it,
            // adds any close error to the original as suppressed, and the original is rethrown.
            CloseableKt.closeFinally(response, null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
