// Stands in for androidx.appcompat.app.AlertDialog under its shortened name (o = its AlertController, o.h = a button of the button bar).
package f;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public class n_2 extends AlertDialog {
    public n_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** mAlert, read from Kotlin as {@code o} */
    public final Controller getO() {
        // Each read gives a new Controller, whereas AlertDialog keeps one AlertController for its
        // whole life.
        return new Controller();
    }

    public final class Controller {
        /** mButtonPositive, read from Kotlin as {@code h} */
        public Button getH() {
            return getButton(DialogInterface.BUTTON_POSITIVE);
        }
    }
}
