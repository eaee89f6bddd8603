// Alias of com.google.gson.JsonObject under the shortened name the sources use (m = its members map).
package W3;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

public final class s_2 extends q_2 {
    public final Y3.n_2 m = new Y3.n_2();

    @Override
    public JsonElement toJson() {
        JsonObject object = new JsonObject();
        for (Map.Entry<String, Object> entry : m.entrySet()) {
            object.add(entry.getKey(), ((q_2) entry.getValue()).toJson());
        }
        return object;
    }
}
