// Alias of kotlin.coroutines.CoroutineContext.Element under the shortened name the sources use.
package Y4;

import kotlin.coroutines.CoroutineContext;

public interface h_2 extends j_2, CoroutineContext.Element {
}
