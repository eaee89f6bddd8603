/*
 * A singleton o_2 that wraps a keyset's PrimitiveSet in a KeysetAeadWrapper and reports Aead from
 * both a() and c(); its logger is also used by KeysetAeadWrapper during decryption.
 */
package app.crypto.primitives;

import a0.PrimitiveSet;

import java.util.logging.Logger;

import q2.Aead;
import q2.o_2;

/**
 * Produces new instances of {@code KeysetAeadWrapper} for {@link Aead} keysets.
 */
public final class AeadKeyManager implements o_2 {
    public static final Logger logger = Logger.getLogger(AeadKeyManager.class.getName());

    public static final AeadKeyManager INSTANCE = new AeadKeyManager();

    @Override
    public final Object b(PrimitiveSet keyData) {
        return new KeysetAeadWrapper(keyData);
    }

    @Override
    public final Class a() {
        return Aead.class;
    }

    @Override
    public final Class c() {
        return Aead.class;
    }
}
