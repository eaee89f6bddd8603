// Stands in for androidx.fragment.app.FragmentTransition.setViewVisibility.
package fragment;

import android.view.View;
import java.util.ArrayList;

public final class TransitionViews {
    private TransitionViews() {
    }

    public static void setVisibility(int visibility, ArrayList views) {
        if (views == null) {
            return;
        }
        for (Object view : views) {
            ((View) view).setVisibility(visibility);
        }
    }
}
