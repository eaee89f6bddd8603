// Alias of kotlin.coroutines.intrinsics.CoroutineSingletons under the name the sources use
// (the callers only hold the marker; none returns it).
package suspension;

public enum CoroutineSuspended {
    COROUTINE_SUSPENDED
}
