// Stands in for the Realtime Database's NodeUtilities.NodeFromJSON (a = a node from a plain value).
package b3;

import java.util.Map;

public final class h_2 {
    public static w3.s_2 a(Object value) {
        if (value == null) {
            return w3.k_2.q;
        }
        if (value instanceof String) {
            return new w3.v_2((String) value, w3.k_2.q);
        }
        if (value instanceof Long || value instanceof Integer) {
            return new w3.p_2(((Number) value).longValue(), w3.k_2.q);
        }
        if (value instanceof Double || value instanceof Float) {
            return new w3.j_2(((Number) value).doubleValue(), w3.k_2.q);
        }
        if (value instanceof Map && ((Map<?, ?>) value).containsKey(".sv")) {
            return new w3.i_2((Map) value, w3.k_2.q);
        }
        // Booleans, lists and plain maps end here, though the Realtime Database turns each of them
        // into a node.
        throw new k3.c_2("Failed to parse node with class " + value.getClass());
    }
}
