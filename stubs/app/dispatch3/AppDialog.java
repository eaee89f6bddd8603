// Stands in for androidx.appcompat.app.AlertDialog under a renamed name.
package app.dispatch3;

import android.content.Context;

public class AppDialog extends f.n_2 {
    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
