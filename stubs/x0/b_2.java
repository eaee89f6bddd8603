// Alias of androidx.security.crypto.EncryptedSharedPreferences under the shortened name the sources
// use; it is the secureprefs.EncryptedPreferences stand-in.
package x0;

import android.content.Context;

public final class b_2 extends secureprefs.EncryptedPreferences {
    public b_2(Context context, String fileName) {
        super(context, fileName);
    }
}
