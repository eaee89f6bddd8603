// Alias of androidx.core.os.HandlerCompat.createAsync under the shortened name the sources use.
package t0;

import android.os.Handler;
import android.os.Looper;
import androidx.core.os.HandlerCompat;

public final class h_2 {
    private h_2() {
    }

    public static Handler a(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
