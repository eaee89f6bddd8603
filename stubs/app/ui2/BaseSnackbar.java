// Stands in for com.google.android.material.snackbar.BaseTransientBottomBar under a renamed name (its static handler and dispatchDismiss).
package app.ui2;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.lang.reflect.Field;

public class BaseSnackbar extends BaseTransientBottomBar<BaseSnackbar> {
    /** BaseTransientBottomBar.handler (MSG_SHOW = 0, MSG_DISMISS = 1), the library's own instance */
    public static final Handler handler = libraryHandler();

    public BaseSnackbar(Context context, ViewGroup parent, View content, com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
    }

    @Override
    public void dispatchDismiss(int event) {
        super.dispatchDismiss(event);
    }

    private static Handler libraryHandler() {
        try {
            Field field = BaseTransientBottomBar.class.getDeclaredField("handler");
            field.setAccessible(true);
            return (Handler) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
