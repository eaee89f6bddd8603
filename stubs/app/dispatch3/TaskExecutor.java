// Stands in for the plain executor app.dispatch3.SerialExecutor serializes onto.
package app.dispatch3;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
