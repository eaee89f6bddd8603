// Stands in for the shrunk Balloon class name the app's Java files use; see AnimatorHolder.
package h4;

import android.content.Context;

public class l_2 extends AnimatorHolder {
    public l_2(Context context, i_2 builder) {
        super(context, builder);
    }
}
