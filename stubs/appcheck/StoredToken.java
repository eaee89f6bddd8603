// Stands in for Firebase App Check's DefaultAppCheckToken: token, expiry (s) and receipt time (ms);
// fromString reads a raw JWT's iat/exp claims.
package appcheck;

import org.json.JSONObject;
import tokens.TokenResult;

public class StoredToken implements TokenResult {
    public final String token;
    public final long expiresIn;
    public final long receivedAt;

    public StoredToken(String token, long expiresIn, long receivedAt) {
        this.token = token;
        this.expiresIn = expiresIn;
        this.receivedAt = receivedAt;
    }

    @Override
    public String getToken() {
        return token;
    }

    public static StoredToken fromString(String raw) {
        String[] parts = raw.split("\\.");
        if (parts.length != 3) {
            throw new IllegalArgumentException("Invalid token (too few subsections):\n" + raw);
        }
        try {
            JSONObject claims = new JSONObject(new String(android.util.Base64.decode(parts[1], android.util.Base64.URL_SAFE)));
            long issuedAt = claims.getLong("iat");
            long expiresAt = claims.getLong("exp");
            return new StoredToken(raw, expiresAt - issuedAt, issuedAt * 1000L);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException("Invalid token claims:\n" + raw, e);
        }
    }
}
