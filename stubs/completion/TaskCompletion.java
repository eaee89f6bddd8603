// Stands in for com.google.android.gms.tasks.TaskCompletionSource under the name ValueDispatcher uses.
package completion;

public final class TaskCompletion extends tasks.TaskSource {
}
