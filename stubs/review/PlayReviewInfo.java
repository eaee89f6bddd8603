// Stands in for Play Core's ReviewInfo: a confirmation PendingIntent, or noOp when no dialog is due.
package review;

import android.app.PendingIntent;

public class PlayReviewInfo extends ResultHolder {
    public final PendingIntent confirmationIntent;
    public final boolean noOp;

    public PlayReviewInfo(PendingIntent confirmationIntent, boolean noOp) {
        this.confirmationIntent = confirmationIntent;
        this.noOp = noOp;
    }
}
