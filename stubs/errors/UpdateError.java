// Stands in for com.google.android.play.core.install.InstallException under the name ValueDispatcher uses:
// the Play Core service error (see playcore.PlayServiceException).
package errors;

public final class UpdateError extends playcore.PlayServiceException {
    public UpdateError(int errorCode, int kind) {
        super(errorCode, kind);
    }
}
