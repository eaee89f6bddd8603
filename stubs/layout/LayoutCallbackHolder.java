// Stands in for androidx.window's registered layout callback: the consumer that receives each new layout.
package layout;

import androidx.core.util.Consumer;

public class LayoutCallbackHolder {
    public final Consumer consumer;

    public LayoutCallbackHolder(Consumer consumer) {
        this.consumer = consumer;
    }
}
