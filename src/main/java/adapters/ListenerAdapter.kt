/*
 * One class serves two callback roles, chosen by where an instance is registered; target is used
 * only by the success callback.
 */
package adapters

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.ui.feature.InsetsUtil
import tasks.SuccessListener

/**
 * kind 22: MainActivity's window-insets listener (keeps the top inset that the screens pad by);
 * kind 23: a task success listener handing the result to the function in target.
 */
class ListenerAdapter(val kind: Int, val target: Any) : OnApplyWindowInsetsListener, SuccessListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // toWindowInsets may return null, in which case nothing is stored; the insets are returned
        // unchanged, so child views still receive them.
        insets.toWindowInsets()?.let { InsetsUtil.updateTopInset(it) }
        return insets
    }

    /**
     * target must be a one-argument function; otherwise the cast fails with ClassCastException on
     * the first success.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }
}
