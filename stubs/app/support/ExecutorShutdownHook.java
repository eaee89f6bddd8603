// Stands in for Crashlytics' ExecutorUtils shutdown hook: at process exit, shuts the executor down and
// stops it at once if it has not ended within 2 time units.
package app.support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdownHook implements Runnable {
    /**
     * Never read in this stub, whereas the Crashlytics hook names the service in its log lines.
     */
    private final String name;
    private final ExecutorService executor;
    private final TimeUnit unit;

    public ExecutorShutdownHook(String name, ExecutorService executor, TimeUnit unit) {
        this.name = name;
        this.executor = executor;
        this.unit = unit;
    }

    @Override
    public void run() {
        try {
            executor.shutdown();
            if (!executor.awaitTermination(2, unit)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
        }
    }
}
