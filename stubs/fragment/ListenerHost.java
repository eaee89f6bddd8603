// Stands in for an AndroidX host of registered listeners (listeners).
package fragment;

import java.util.ArrayList;

public class ListenerHost {
    public final ArrayList listeners = new ArrayList<>();
}
