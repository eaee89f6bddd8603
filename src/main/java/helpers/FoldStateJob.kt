/*
 * Builds a suspend block that, once launched in a coroutine scope, follows the activity's window
 * layout and keeps FoldStateHolder.foldState current. Nothing is collected until the block is
 * launched. The collect never returns by itself, so the block runs until its scope is cancelled.
 * Only the first folding feature in each layout counts.
 */
package helpers

import android.app.Activity
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import app.garnevel.FoldState
import app.garnevel.FoldStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Collects the window's fold state into FoldStateHolder for as long as the activity's scope lives. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FoldStateJob(activity: Activity, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    WindowInfoTracker.getOrCreate(activity).windowLayoutInfo(activity).collect { info ->
        val fold = info.displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull()
        FoldStateHolder.foldState = when {
            fold == null -> FoldState.NO_FOLD_DEVICE
            // Only a flat hinge counts as open; any other state, such as half opened, falls to
            // FOLD_CLOSED.
            fold.state == FoldingFeature.State.FLAT -> FoldState.FOLD_OPEN
            else -> FoldState.FOLD_CLOSED
        }
    }
}
