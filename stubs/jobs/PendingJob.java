// Alias of kotlinx.coroutines.Job under the name the sources use.
package jobs;

public interface PendingJob extends kotlinx.coroutines.Job {
}
