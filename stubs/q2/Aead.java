// Alias of Tink's com.google.crypto.tink.Aead under the shortened name the copied Tink internals use.
package q2;

public interface Aead extends com.google.crypto.tink.Aead {
}
