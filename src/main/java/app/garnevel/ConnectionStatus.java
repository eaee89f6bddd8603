/*
 * Three states, ordered from no link, through connecting, to connected.
 */
package app.garnevel;

/**
 * State of a connection: the device's network (CollectionUtils.getConnectionStatus) or the Connect relay.
 */
public enum ConnectionStatus {
    NO_CONNECTION,
    CONNECTING,
    CONNECTED
}
