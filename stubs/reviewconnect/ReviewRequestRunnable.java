// Stands in for Play Core's review-info request: the (connection, source, request, 0) form runs the
// request on the connection; the request answers with a no-op ReviewInfo (the stand-in store has no
// review dialog to show).
package reviewconnect;

import review.PlayReviewInfo;
import review.ReviewService;
import tasks.TaskSource;

public final class ReviewRequestRunnable implements Runnable {
    private final TaskSource source;
    private final Runnable request;

    public ReviewRequestRunnable(ReviewService service, TaskSource source, TaskSource sink, int kind) {
        this.source = source;
        this.request = null;
    }

    public ReviewRequestRunnable(ReviewConnection connection, TaskSource source, Runnable request, int kind) {
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            request.run();
        } else {
            ReviewService.logger.info("requestInAppReview answered");
            source.trySetResult(new PlayReviewInfo(null, true));
        }
    }
}
