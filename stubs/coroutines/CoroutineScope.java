// Alias of kotlinx.coroutines.CoroutineScope under the name the sources use.
package coroutines;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
