// Stands in for Firebase App Check's StorageHelper: its lazily opened preferences (prefsProvider).
package appcheck;

import inject.ProviderValue;

public class TokenStorage {
    public static final int flag = 0;
    public final ProviderValue prefsProvider;

    public TokenStorage(ProviderValue prefsProvider) {
        this.prefsProvider = prefsProvider;
    }
}
