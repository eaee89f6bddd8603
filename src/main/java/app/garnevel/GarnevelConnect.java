/*
 * Adapts OkHttp's socket callbacks to the static GarnevelSocketListener. Open, text message and
 * failure are forwarded, while binary messages and close events keep WebSocketListener's empty
 * defaults. The send methods use no socket of their own either: they delegate to the same static
 * listener, so every instance shares one connection state.
 */
package app.garnevel;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The relay socket's listener (ConnectState.connection): hands the socket events to
 * GarnevelSocketListener and sends through it.
 */
public final class GarnevelConnect extends WebSocketListener implements app.services.SessionMonitor {
    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        GarnevelSocketListener.onSocketOpen(webSocket, response);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        GarnevelSocketListener.onMessage(text);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        GarnevelSocketListener.onSocketFailure(webSocket, t);
    }

    public final void send(String message) {
        GarnevelSocketListener.send(message);
    }

    public final void sendGoodbye() {
        GarnevelSocketListener.sendGoodbye();
    }

    public final void sendHeartbeat() {
        GarnevelSocketListener.sendHeartbeat();
    }
}
