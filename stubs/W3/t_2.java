// Alias of com.google.gson.JsonPrimitive under the shortened name the sources use.
package W3;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

/**
 * This takes strings and numbers only, while JsonPrimitive also takes Boolean and Character
 * values.
 */
public final class t_2 extends q_2 {
    private final JsonPrimitive value;

    public t_2(String value) {
        this.value = new JsonPrimitive(value);
    }

    public t_2(Number value) {
        this.value = new JsonPrimitive(value);
    }

    @Override
    public JsonElement toJson() {
        return value;
    }
}
