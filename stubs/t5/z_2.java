// Stands in for androidx.viewbinding.ViewBindings under a renamed name; hands on to the real one.
package t5;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class z_2 {
    private z_2() {
    }

    public static <T extends View> T g(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
