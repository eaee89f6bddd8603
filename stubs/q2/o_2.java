// Stands in for Tink's PrimitiveWrapper as the copied AEAD wrapper implements it
// (a = getPrimitiveClass, b = wrap, c = getInputPrimitiveClass).
package q2;

import java.security.GeneralSecurityException;

import a0.PrimitiveSet;

public interface o_2 {
    Class a();

    Object b(PrimitiveSet keysetData) throws GeneralSecurityException;

    Class c();
}
