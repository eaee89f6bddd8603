/*
 * Registers AEAD support once, in a static initializer. It builds a KeyTypeFactory for Aead,
 * indexes it by primitive class, and registers the AeadKeyManager singleton through p_2.h. While
 * monitoring is off, it also passes a KeyTemplateFactory to p_2.f. A GeneralSecurityException from
 * either registration stops the class from loading.
 */
package app.crypto.primitives;

import C2.ProtoFields;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import q2.Aead;
import q2.p_2;

import r2.KeyTemplateFactory;
import r2.KeyTypeFactory;

import u2.TinkFipsUtil;

import x2.PrimitiveFactory;

public abstract class AeadRegistry {

    public static final int version;

    static {
        version = 0;

        final int configFieldNumber = ProtoFields.CONFIG_NAME_FIELD_NUMBER;

        KeyTypeFactory aeadFactory = new KeyTypeFactory(Aead.class, 9);
        // Index the factories by primitive class; a second factory for the same class is rejected.
        Map<Class<?>, PrimitiveFactory> primitiveClassToWrapper = new HashMap<>();
        Class<?> primitiveClass = aeadFactory.primitiveClass;
        if (primitiveClassToWrapper.containsKey(primitiveClass)) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                + primitiveClass.getCanonicalName());
        }
        primitiveClassToWrapper.put(primitiveClass, aeadFactory);

        Class<?> firstPrimitiveClass = aeadFactory.primitiveClass;
        Collections.unmodifiableMap(primitiveClassToWrapper);

        try {
            p_2.h(AeadKeyManager.INSTANCE);
            // The KeyTemplateFactory step runs only while TinkFipsUtil.monitoringEnabled is false.
            if (!TinkFipsUtil.monitoringEnabled.get()) {
                p_2.f(new KeyTemplateFactory(9), true);
            }
        } catch (GeneralSecurityException e) {
            // After an ExceptionInInitializerError, the first use of the class fails, and the JVM
            // throws NoClassDefFoundError on every later use.
            throw new ExceptionInInitializerError(e);
        }
    }
}
