// Stands in for androidx.appcompat.app.AlertController.AlertParams under its shortened name (i/j = positive button text/listener).
package f;

import android.content.DialogInterface;

public class i_2 {
    public CharSequence i;
    public DialogInterface.OnClickListener j;
}
