// Alias of Tink's com.google.crypto.tink.Mac under the name the copied Tink internals use.
package crypto;

public interface Mac extends com.google.crypto.tink.Mac {
}
