// Stands in for com.google.android.material.dialog.MaterialAlertDialogBuilder under its shortened name (j/h/i/c, k = params).
package N1;

import android.content.Context;
import android.content.DialogInterface;

import app.dispatch3.BaseDialogBuilder;

public final class b_2 extends BaseDialogBuilder {
    public final f.i_2 k = params;

    public b_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** setTitle */
    public final b_2 j(CharSequence title) {
        params.title = title;
        return this;
    }

    /** setMessage */
    public final b_2 h(CharSequence message) {
        params.message = message;
        return this;
    }

    /** setNegativeButton */
    public final b_2 i(CharSequence text, DialogInterface.OnClickListener listener) {
        params.negativeButtonText = text;
        params.negativeButtonListener = listener;
        return this;
    }

    /** create */
    public final f.n_2 c() {
        return create();
    }
}
