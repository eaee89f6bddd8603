// Stands in for com.google.android.gms.tasks.OnCompleteListener.
package tasks;

public interface TaskCompleteListener {
    void onComplete(TaskHandle task);
}
