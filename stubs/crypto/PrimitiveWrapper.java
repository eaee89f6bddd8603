// Stands in for Tink's PrimitiveWrapper as the copied MAC wrapper implements it.
package crypto;

import java.security.GeneralSecurityException;

import a0.PrimitiveSet;

public interface PrimitiveWrapper {
    Class getPrimitiveClass();

    Object createPrimitive(PrimitiveSet keysetData) throws GeneralSecurityException;

    Class getKeyClass();
}
