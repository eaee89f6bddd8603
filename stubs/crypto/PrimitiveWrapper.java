// Stands in for Tink's PrimitiveWrapper as the copied MAC wrapper implements it.
package crypto;

import java.security.GeneralSecurityException;

import keyset.KeysetData;

public interface PrimitiveWrapper {
    Class getPrimitiveClass();

    Object createPrimitive(KeysetData keysetData) throws GeneralSecurityException;

    Class getKeyClass();
}
