/*
 * Adapts a plain function to a LiveData Observer.
 */
package observers

import androidx.lifecycle.Observer

/** An Observer handing each value to fn; kind tells the call sites apart. */
class LiveDataObserver(val kind: Int, val fn: (Any?) -> Any?) : Observer<Any?> {
    /**
     * kind plays no part here, and fn's result is discarded.
     */
    override fun onChanged(value: Any?) {
        fn(value)
    }
}
