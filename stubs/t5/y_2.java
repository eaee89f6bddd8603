// Alias of kotlinx.coroutines.CoroutineScope under the shortened name the sources use.
package t5;

import kotlinx.coroutines.CoroutineScope;

public interface y_2 extends CoroutineScope {
}
