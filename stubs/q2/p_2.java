// Stands in for Tink's Registry (h = registerPrimitiveWrapper, f = registerKeyManager).
package q2;

import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class p_2 {
    public static final ConcurrentMap<Class, o_2> wrappers = new ConcurrentHashMap<>();
    public static final ConcurrentMap<Object, Boolean> keyManagers = new ConcurrentHashMap<>();

    private p_2() {
    }

    public static void h(o_2 wrapper) throws GeneralSecurityException {
        o_2 existing = wrappers.putIfAbsent(wrapper.a(), wrapper);
        if (existing != null && existing.getClass() != wrapper.getClass()) {
            throw new GeneralSecurityException("Attempted overwrite of a registered PrimitiveWrapper for type " + wrapper.a());
        }
    }

    public static void f(Object keyManager, boolean newKeyAllowed) throws GeneralSecurityException {
        keyManagers.put(keyManager, newKeyAllowed);
    }
}
