// Stands in for Firebase Remote Config's setConfigSettingsAsync task body: applies the fetch timeout
// and minimum fetch interval of the settings builder (kind 5).
package O2;

import java.util.concurrent.Callable;

import O3.b_2;
import a0.A_2;

public final class a_2 implements Callable<Void> {
    private final b_2 remoteConfig;
    private final int kind;
    private final A_2 settings;

    public a_2(b_2 remoteConfig, int kind, A_2 settings) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
        this.settings = settings;
    }

    /**
     * Only sets fields in memory, where Firebase's task writes the settings to its stored config
     * metadata.
     */
    @Override
    public Void call() {
        synchronized (remoteConfig) {
            remoteConfig.fetchTimeoutSeconds = settings.a;
            remoteConfig.minimumFetchIntervalSeconds = settings.b;
        }
        return null;
    }
}
