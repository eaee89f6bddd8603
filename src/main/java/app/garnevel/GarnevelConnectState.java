/*
 * Four states, with FAULTY standing apart from the ready, connecting, connected sequence.
 */
package app.garnevel;

/**
 * State of the Garnevel Connect relay link, shown on the developer screen's Connect button.
 */
public enum GarnevelConnectState {
    READY,
    CONNECTING,
    CONNECTED,
    FAULTY
}
