// Stands in for androidx.appcompat.app.AlertDialog.Builder under a renamed name: keeps its params and builds the real dialog from them.
package app.dispatch3;

import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

public class BaseDialogBuilder {
    public final DialogParams params;
    public final int theme;

    public BaseDialogBuilder(Context context, int themeResId) {
        if (themeResId == 0) {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, outValue, true);
            themeResId = outValue.resourceId;
        }
        this.theme = themeResId;
        this.params = new DialogParams(new ContextThemeWrapper(context, themeResId));
    }

    /**
     * Only the title, the message and two buttons carry over, while AlertDialog.Builder also
     * applies cancelable, its listeners and the other params.
     */
    public AppDialog create() {
        DialogParams p = params;
        AppDialog dialog = new AppDialog(p.context, theme);
        if (p.title != null) {
            dialog.setTitle(p.title);
        }
        if (p.message != null) {
            dialog.setMessage(p.message);
        }
        CharSequence positiveText = p.positiveButtonText != null ? p.positiveButtonText : p.i;
        DialogInterface.OnClickListener positiveListener = p.positiveButtonListener != null ? p.positiveButtonListener : p.j;
        if (positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
        }
        if (p.negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.negativeButtonText, p.negativeButtonListener);
        }
        return dialog;
    }
}
