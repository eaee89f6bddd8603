// Stands in for Play Core's in-app review service client; connection is null without a Play Store.
package review;

import android.content.Context;
import appupdate.PlayLogger;
import reviewconnect.ReviewConnection;

public final class ReviewService {
    public static final PlayLogger logger = new PlayLogger("ReviewService");
    public final String packageName;
    public final ReviewConnection connection;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
        this.connection = ReviewConnection.connect(context);
    }
}
