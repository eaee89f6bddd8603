/*
 * Shows a long toast saying the Connect link was lost. The task is meant to be posted to the main
 * thread, because that is where a Toast must be shown.
 */
package notice;

import android.content.Context;
import android.widget.Toast;

/** Tells the user, on the main thread, that the Garnevel Connect link was lost. */
public final class ConnectionLostNotice implements Runnable {
    public final Context context;

    public ConnectionLostNotice(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Toast.makeText(context, "Garnevel Connect lost \u274c", Toast.LENGTH_LONG).show();
    }
}
