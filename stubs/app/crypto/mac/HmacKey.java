// Alias of Tink's MacKey under the name the copied MAC wrapper checks.
package app.crypto.mac;

public abstract class HmacKey extends com.google.crypto.tink.mac.MacKey {
}
