// Stands in for FirebaseRemoteConfigSettings.Builder: a = fetch timeout (s), b = minimum fetch
// interval (s).
package a0;

public final class A_2 {
    /**
     * Both fields take any value, while the real Builder's setters reject negative seconds.
     */
    public long a = 60L;
    public long b = 43200L;
}
