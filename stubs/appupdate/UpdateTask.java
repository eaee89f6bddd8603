// Stands in for Play Core's completeUpdate request runnables: kind 2 runs the inner request (posted on the
// service connection's handler); kind 1 asks the Play Store to install the downloaded update of the package.
// This stand-in store never holds a downloaded update, so the request fails with ERROR_DOWNLOAD_NOT_PRESENT (-7).
package appupdate;

import completion.TaskCompletion;
import errors.UpdateError;

public final class UpdateTask implements Runnable {
    private final TaskCompletion completion;
    private final Object request;
    private final int kind;

    public UpdateTask(Object owner, TaskCompletion completion, TaskCompletion sink, Object request, int kind) {
        this.completion = completion;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((Runnable) request).run();
            return;
        }
        UpdateService.LOGGER.error("completeUpdate(%s): no downloaded update", request);
        completion.trySetException(new UpdateError(-7, 1));
    }
}
