// Stands in for a library's posted work lambda: runs the work item.
package jobs;

public final class WorkRunnable implements Runnable {
    private final Runnable work;

    public WorkRunnable(int kind, Runnable work) {
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
