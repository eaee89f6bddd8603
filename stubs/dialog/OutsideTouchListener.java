// Stands in for com.google.android.material.dialog.InsetDialogOnTouchListener under a renamed name.
package dialog;

import android.app.Dialog;
import android.graphics.Rect;

import com.google.android.material.dialog.InsetDialogOnTouchListener;

public class OutsideTouchListener extends InsetDialogOnTouchListener {
    public OutsideTouchListener(Dialog dialog, Rect insets) {
        super(dialog, insets);
    }
}
