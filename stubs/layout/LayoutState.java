// Stands in for androidx.window.layout.WindowLayoutInfo: the display features of a window layout.
package layout;

import java.util.List;

public final class LayoutState {
    public final List displayFeatures;

    public LayoutState(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }
}
