// Alias of com.google.gson.JsonSerializer under the shortened name the sources use: a(src) gives the element.
package W3;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import java.lang.reflect.Type;

public interface u_2 extends JsonSerializer<Object> {
    q_2 a(Object src);

    @Override
    default JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        return a(src).toJson();
    }
}
