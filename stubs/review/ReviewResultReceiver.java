// Stands in for Play Core's review-flow ResultReceiver: completes the flow's task when the dialog ends.
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import tasks.TaskResultSource;

public final class ReviewResultReceiver extends ResultReceiver {
    private final TaskResultSource source;

    public ReviewResultReceiver(Handler handler, TaskResultSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.trySetResult(null);
    }
}
