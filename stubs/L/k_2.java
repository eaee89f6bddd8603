// Stands in for androidx.core KeyEventDispatcher.Component (c = superDispatchKeyEvent).
package L;

import android.view.KeyEvent;

public interface k_2 {
    boolean c(KeyEvent event);
}
