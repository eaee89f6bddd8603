// Stands in for com.google.firebase.FirebaseApp as App Check's debug provider reads it: checkNotDeleted
// (ensureInit), getPersistenceKey (getSessionId) and applicationContext (context).
package core;

import android.content.Context;

public class Application2 {
    public final Context context;
    public final String name;
    private boolean deleted;

    public Application2(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public void delete() {
        deleted = true;
    }

    public void ensureInit() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public String getSessionId() {
        // Encodes only the name, padding kept, where FirebaseApp's key also joins the app ID,
        // unpadded.
        return android.util.Base64.encodeToString(name.getBytes(), android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP);
    }
}
