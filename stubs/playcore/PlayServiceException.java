// Stands in for Play Core's service error (install/review error codes, -9 API_NOT_AVAILABLE,
// -1 PLAY_STORE_NOT_FOUND); kind 1 is app update, 2 in-app review.
package playcore;

public class PlayServiceException extends Exception {
    public final int errorCode;
    public final int kind;

    public PlayServiceException(int errorCode, int kind) {
        super("Play Core error " + errorCode + (kind == 1 ? " (app update)" : " (in-app review)"));
        this.errorCode = errorCode;
        this.kind = kind;
    }
}
