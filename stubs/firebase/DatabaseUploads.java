// Stands in for writes to the Firebase Realtime Database (not served here): each value pushed under a
// path is kept, in order, with its path, and written to the log.
package firebase;

import android.util.Log;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DatabaseUploads {
    /** Every upload so far: path and value. */
    public static final List<Map.Entry<String, Object>> uploads = new ArrayList<>();

    private DatabaseUploads() {
    }

    /** reference(path).push().setValue(value) */
    public static synchronized void push(String path, Object value) {
        // No child key is made and nothing is written to a database, unlike push().setValue.
        uploads.add(new AbstractMap.SimpleImmutableEntry<>(path, value));
        Log.i("FirebaseDatabase", "push " + path + " " + value);
    }
}
