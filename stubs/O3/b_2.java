// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfig: fetchAndActivate() (a())
// reads the parameters as a JSON object from "remote-config" on the stand-in server
// (firebase.StandInServer); getString returns an activated value or "".
package O3;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import firebase.StandInServer;
import tasks.TaskSource;

public final class b_2 {
    /** The executor settings and fetches run on. */
    public final Executor b = Executors.newSingleThreadExecutor();
    public long fetchTimeoutSeconds = 60L;
    public long minimumFetchIntervalSeconds = 43200L;
    private final Map<String, String> activated = new HashMap<>();
    private long lastFetchMillis;

    /** fetchAndActivate(): the task's result is true when new values were activated. */
    public RemoteConfigTask a() {
        RemoteConfigTask task = new RemoteConfigTask();
        b.execute(() -> {
            synchronized (this) {
                if (lastFetchMillis != 0 && System.currentTimeMillis() - lastFetchMillis < minimumFetchIntervalSeconds * 1000) {
                    task.source.trySetResult(Boolean.FALSE);
                    return;
                }
            }
            try {
                String body = StandInServer.get((int) (fetchTimeoutSeconds * 1000), "remote-config");
                JSONObject values = new JSONObject(body != null ? body : "{}");
                synchronized (this) {
                    activated.clear();
                    for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        activated.put(key, values.getString(key));
                    }
                    lastFetchMillis = System.currentTimeMillis();
                }
                task.source.trySetResult(Boolean.TRUE);
            } catch (Exception e) {
                task.source.trySetException(new e_2(e.toString()));
            }
        });
        return task;
    }

    public synchronized String getString(String key) {
        String value = activated.get(key);
        return value != null ? value : "";
    }

    /** The task of one fetch; j(listener) = addOnCompleteListener. */
    public static final class RemoteConfigTask {
        public final TaskSource source = new TaskSource();

        public RemoteConfigTask j(tasks.TaskCompleteListener listener) {
            source.task.addCompleteListener(listener);
            return this;
        }
    }
}
