// Stands in for Firebase App Check's DefaultFirebaseAppCheck: its token storage and cached token.
package appcheck;

public class AppCheckTokenHolder {
    public final TokenStorage storage;
    public StoredToken cachedToken;

    public AppCheckTokenHolder(TokenStorage storage) {
        this.storage = storage;
    }
}
