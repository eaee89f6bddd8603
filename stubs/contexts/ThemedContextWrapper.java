// Stands in for androidx.appcompat.view.ContextThemeWrapper under a renamed name.
package contexts;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemedContextWrapper extends ContextThemeWrapper {
    public ThemedContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
    }
}
