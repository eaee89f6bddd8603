/*
 * Lists the four states the HIOKI reference meter link can be in.
 */
package hioki;

/** State of the HIOKI reference meter link, as the developer screen's HIOKI button shows it. */
public enum HiokiStatus {
    IDLE,
    SCANNING,
    CONNECTED,
    FAILED
}
