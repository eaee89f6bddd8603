// Stands in for com.google.firebase.appcheck.AppCheckToken.
package tokens;

public interface TokenResult {
    String getToken();
}
