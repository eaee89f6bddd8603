// Alias of com.google.gson.GsonBuilder's state under the shortened name the sources use: a = excluder,
// b = long policy, c = field naming, d = instance creators, e/f = (hierarchy) factories, g/h = date/time
// style, i = complex map keys, j = serialize nulls, k = lenient, l/m = number strategies, n = reflection
// filters; a(adapter, type) = registerTypeAdapter(type, adapter).
package W3;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public final class o_2 {
    public Y3.g_2 a = Y3.g_2.DEFAULT;
    public int b = 0;
    public a_2 c = new a_2() {
        @Override
        public String translateName(Field field) {
            return FieldNamingPolicy.IDENTITY.translateName(field);
        }
    };
    public HashMap d = new HashMap<>();
    public ArrayList e = new ArrayList<>();
    public ArrayList f = new ArrayList<>();
    public int g = 2;
    public int h = 2;
    public boolean i;
    public boolean j;
    public boolean k;
    public w_2 l = ToNumberPolicy.DOUBLE::readNumber;
    public x_2 m = ToNumberPolicy.LAZILY_PARSED_NUMBER::readNumber;
    public LinkedList n = new LinkedList<>();

    /**
     * This always wraps the adapter as a serializer or deserializer factory, with no argument
     * check. GsonBuilder.registerTypeAdapter instead sends an InstanceCreator to the instance
     * creators and a plain TypeAdapter through its own factory.
     */
    public o_2 a(Object typeAdapter, Type type) {
        e.add(TreeTypeAdapter.newFactoryWithMatchRawType(TypeToken.get(type), typeAdapter));
        return this;
    }
}
