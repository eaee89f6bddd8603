// Alias of com.google.gson.internal.bind.TypeAdapters.newFactory(Class, TypeAdapter) under the shortened
// name the sources use.
package Z3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

public final class A_2 {
    private A_2() {
    }

    public static x_2 a(Class type, TypeAdapter adapter) {
        final TypeAdapterFactory factory = TypeAdapters.newFactory(type, adapter);
        return new x_2() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
                return factory.create(gson, typeToken);
            }
        };
    }
}
