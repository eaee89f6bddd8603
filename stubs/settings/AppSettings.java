// Stands in for two library objects merged under one name in DispatchTask: androidx.core's
// ResourcesCompat.FontCallback (applyTypeface = onFontRetrieved) and Firebase App Check's debug secret
// store (init / setSessionId, the store being per session id).
package settings;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class AppSettings {
    public static Context storeContext;
    public static String sessionId;
    public final TextView target;

    public AppSettings(TextView target) {
        this.target = target;
    }

    public void applyTypeface(Typeface typeface) {
        target.setTypeface(typeface);
    }

    public static void init(Context context) {
        storeContext = context;
    }

    public static void setSessionId(String id) {
        sessionId = id;
    }
}
