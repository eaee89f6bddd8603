// Alias of androidx.window.layout.WindowLayoutInfo under the shortened name the sources use (wraps the real one).
package J0;

import androidx.window.layout.WindowLayoutInfo;

public final class n_2 {
    public final WindowLayoutInfo info;

    public n_2(WindowLayoutInfo info) {
        this.info = info;
    }
}
