// Stands in for androidx.appcompat.app.AlertController.AlertParams under a renamed name.
package app.dispatch3;

import android.content.Context;
import android.content.DialogInterface;

public class DialogParams extends AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
