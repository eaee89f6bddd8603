/*
 * Reacts to the finished request for review info. On success with no-op info it makes one call and
 * returns. Otherwise it launches the Play Core dialog wrapper activity with the confirmation
 * intent and a result receiver. On failure it logs the task's exception, or an AppException when
 * the task carries none.
 */
package app.garnevel;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.feature.AppException;
import com.google.android.gms.internal.play_billing.i_2;
import com.google.android.gms.internal.play_billing.o1_2;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import logging.ErrorLogger;
import review.PlayReviewInfo;
import review.ResultHolder;
import review.ReviewResultReceiver;
import kotlin.jvm.internal.Intrinsics;
import tasks.TaskCompleteListener;
import tasks.TaskHandle;
import tasks.TaskResultSource;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

public final class ReviewCompleteListener implements TaskCompleteListener {
    public final AppCompatActivity activity;
    public final i_2 manager;

    /**
     * Both references are kept until the task completes; the activity both launches the wrapper
     * and supplies the window flags.
     */
    public ReviewCompleteListener(i_2 reviewManager, AppCompatActivity componentBaseActivity) {
        this.manager = reviewManager;
        this.activity = componentBaseActivity;
    }

    @Override
    public final void onComplete(TaskHandle task) {
        i_2 reviewManager = this.manager;
        Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        Activity activity2 = this.activity;
        Intrinsics.checkNotNullParameter(activity2, "$activity");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            PlayReviewInfo reviewInfo = (PlayReviewInfo) ((ResultHolder) task.getResult());
            if (reviewInfo.noOp) {
                o1_2.t(null);
            } else {
                Intent intent = new Intent(activity2, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.confirmationIntent);
                intent.putExtra("window_flags", activity2.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskResultSource resultSource = new TaskResultSource();
                // The receiver is bound to the manager's handler and to a fresh result source
                // created for this launch.
                intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) reviewManager.l, resultSource));
                activity2.startActivity(intent);
            }
            return;
        }
        Exception exception = task.getException();
        // A failed task may carry no exception, so a placeholder is logged to keep the failure
        // recorded.
        if (exception == null) {
            exception = new AppException("ERROR: Review Request failed without Exception!");
        }
        ErrorLogger.log(exception);
    }
}
