// Stands in for a library work item that re-submits itself to its serial executor.
package work;

public class WorkTask implements Runnable {
    public final Object executor;
    public final Runnable body;

    public WorkTask(Object executor, Runnable body) {
        this.executor = executor;
        this.body = body;
    }

    @Override
    public void run() {
        body.run();
    }
}
