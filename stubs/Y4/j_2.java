// Alias of kotlin.coroutines.CoroutineContext under the shortened name the sources use.
package Y4;

import kotlin.coroutines.CoroutineContext;

public interface j_2 extends CoroutineContext {
}
