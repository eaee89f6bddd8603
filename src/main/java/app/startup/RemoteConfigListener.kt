/*
 * Adapts a task completion callback to a Kotlin (Boolean) -> Unit.
 */
package app.startup

import tasks.TaskCompleteListener
import tasks.TaskHandle

/** Hands the outcome of the Remote Config fetch (true when it succeeded) to the callback. */
class RemoteConfigListener(private val callback: (Boolean) -> Unit) : TaskCompleteListener {
    override fun onComplete(task: TaskHandle) {
        // Only success is passed on; the task's result and error are not read here.
        callback(task.isSuccessful)
    }
}
