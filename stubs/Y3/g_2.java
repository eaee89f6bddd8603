// Alias of com.google.gson.internal.Excluder under the shortened name the sources use.
package Y3;

import com.google.gson.internal.Excluder;

public final class g_2 {
    public static final g_2 DEFAULT = new g_2(Excluder.DEFAULT);
    public final Excluder excluder;

    public g_2(Excluder excluder) {
        this.excluder = excluder;
    }
}
