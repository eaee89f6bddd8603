// Stands in for com.google.android.gms.tasks.TaskCompletionSource under the name ReviewCompleteListener uses.
package tasks;

public class TaskResultSource extends TaskSource {
}
