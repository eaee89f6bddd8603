// Stands in for a library's scheduled action whose posted runnable runs it once (execute).
package app.dispatch2;

public class ScheduledAction {
    public final Runnable action;

    public ScheduledAction(Runnable action) {
        this.action = action;
    }

    public static void execute(ScheduledAction scheduled) {
        scheduled.action.run();
    }
}
