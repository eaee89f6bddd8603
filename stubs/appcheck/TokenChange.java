// Stands in for the App Check / auth token-change payload (token, null when signed out).
package appcheck;

public class TokenChange {
    public final String token;

    public TokenChange(String token) {
        this.token = token;
    }
}
