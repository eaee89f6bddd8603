// Stands in for androidx.appcompat.app.AlertController.AlertParams under a renamed name (positive button).
package app.dispatch3;

import android.content.DialogInterface;

public class AlertParams extends f.i_2 {
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
}
