// Alias of com.google.gson.JsonNull under the shortened name the sources use (m = INSTANCE).
package W3;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

public final class r_2 extends q_2 {
    public static final r_2 m = new r_2();

    private r_2() {
    }

    @Override
    public JsonElement toJson() {
        return JsonNull.INSTANCE;
    }
}
