// Alias of kotlin.coroutines.intrinsics.CoroutineSingletons under the shortened name the sources use
// (the callers only hold the marker; none returns it).
package Z4;

public enum a_2 {
    /**
     * The stdlib enum also has UNDECIDED and RESUMED, and only its own COROUTINE_SUSPENDED makes a
     * call suspend.
     */
    COROUTINE_SUSPENDED
}
