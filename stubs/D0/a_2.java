// Stands in for androidx.viewbinding.ViewBinding under its shortened name (a = getRoot).
package D0;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
    default View a() {
        return getRoot();
    }
}
