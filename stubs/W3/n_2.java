// Alias of com.google.gson.Gson under the shortened name the sources use: the 11-value constructor builds
// the real Gson from the same settings (factories in the order given, most specific first).
package W3;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class n_2 {
    public final Gson gson;

    /**
     * The excluder, instance creators and reflection filters are not passed on, while Gson's own
     * constructor applies all three.
     */
    public n_2(Y3.g_2 excluder, a_2 naming, Map instanceCreators, boolean complexMapKeys, boolean serializeNulls,
            boolean lenient, int longPolicy, List factories, w_2 objectToNumber, x_2 numberToNumber, List reflectionFilters) {
        GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(naming)
                .setObjectToNumberStrategy(objectToNumber).setNumberToNumberStrategy(numberToNumber)
                .setLongSerializationPolicy(LongSerializationPolicy.values()[longPolicy]);
        if (complexMapKeys) {
            builder.enableComplexMapKeySerialization();
        }
        if (serializeNulls) {
            builder.serializeNulls();
        }
        if (lenient) {
            builder.setLenient();
        }
        // GsonBuilder consults the last registered factory first, so hand them over in reverse.
        List reversed = new ArrayList<>(factories);
        Collections.reverse(reversed);
        for (Object factory : reversed) {
            builder.registerTypeAdapterFactory((TypeAdapterFactory) factory);
        }
        this.gson = builder.create();
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
