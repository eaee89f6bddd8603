// Alias of com.google.gson.internal.LinkedTreeMap (a JsonObject's members, in insertion order) under the
// shortened name the sources use.
package Y3;

import java.util.LinkedHashMap;

public final class n_2 extends LinkedHashMap<String, Object> {
}
