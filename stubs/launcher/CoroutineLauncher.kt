// Alias of kotlinx.coroutines.launch under the name the sources use; block is the coroutine body as a
// Function2 (a suspend CoroutineScope.() -> Unit compiled to a class).
package launcher

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineLauncher {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: Function2<*, *, *>
    ): Job = scope.launch(context, start, block as suspend CoroutineScope.() -> Unit)
}
