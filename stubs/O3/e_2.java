// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException.
package O3;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
