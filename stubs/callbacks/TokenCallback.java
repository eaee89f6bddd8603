// Stands in for two library callbacks merged under one name: a TaskCompletionSource's setResult (onToken)
// and a Firebase events.EventHandler (deliver).
package callbacks;

import events.Event;

public class TokenCallback {
    public final tasks.TaskSource source = new tasks.TaskSource();
    public Event lastEvent;

    public void onToken(Object result) {
        source.trySetResult(result);
    }

    public void deliver(Event event) {
        lastEvent = event;
    }
}
