// Stands in for the Realtime Database Repo's token-change listeners (auth and App Check).
package tokenlisteners;

public abstract class ListenerBase {
}
