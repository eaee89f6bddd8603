// Alias of kotlin.coroutines.CoroutineContext.Key under the shortened name the sources use.
package Y4;

import kotlin.coroutines.CoroutineContext;

public interface i_2 extends CoroutineContext.Key<CoroutineContext.Element> {
}
