// Stands in for com.google.firebase.remoteconfig.RemoteConfigComponent: a() = the default
// FirebaseRemoteConfig.
package O3;

public final class i_2 {
    private final b_2 remoteConfig = new b_2();

    public b_2 a() {
        return remoteConfig;
    }
}
