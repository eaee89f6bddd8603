/*
 * Makes a PrimitiveSet act as a single Aead. encrypt puts the primary entry's prefix in front of
 * that entry's ciphertext. decrypt splits off a five-byte prefix and tries each entry listed for
 * it; if none succeeds, it tries the entries listed under b_2.a on the whole input. The monitoring
 * fields are set once in the constructor and read by both operations.
 */
package app.crypto.primitives;

import a0.PrimitiveSet;

import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

import A2.MonitoringAnnotations;

import q2.Aead;
import q2.KeysetEntry;
import q2.b_2;

import x2.MonitoringProvider;
import x2.MonitoringRegistry;
import x2.MonitoringUtil;

import y1.z_2;

/**
 * An {@link Aead} over a keyset: encrypts with the primary entry and decrypts with the entries
 * whose prefix matches the ciphertext, before trying the fallback entries.
 */
public final class KeysetAeadWrapper implements Aead {

    public final PrimitiveSet primitiveSet;
    public final z_2 monitoring;
    public final z_2 fallbackMonitoring;

    /**
     * Both monitoring fields always hold MonitoringUtil.noopMonitoring.
     */
    public KeysetAeadWrapper(PrimitiveSet persistence) {
        primitiveSet = persistence;
        z_2 toSet = MonitoringUtil.noopMonitoring;
        // Only a keyset with at least one entry is registered with MonitoringUtil. An empty
        // keyset skips this step.
        if (!((MonitoringAnnotations) persistence.info).entries.isEmpty()) {
            // With no client registered, MonitoringRegistry.defaultClient is used.
            MonitoringProvider registered = MonitoringRegistry.globalInstance.monitoringClient.get();
            MonitoringProvider client = registered == null ? MonitoringRegistry.defaultClient : registered;
            MonitoringUtil.register(persistence);
            client.getClass();
        }
        fallbackMonitoring = toSet;
        monitoring = toSet;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        z_2 m = monitoring;
        PrimitiveSet keysetData = primitiveSet;
        try {
            // The primary entry's prefix is copied, so the stored array is not passed to
            // Bytes.concat.
            byte[] prefix = ((KeysetEntry) keysetData.primary).prefix;
            // The output is the prefix followed by the inner ciphertext; a five-byte prefix and a
            // 40-byte inner ciphertext give 45 bytes.
            byte[] output = Bytes.concat(new byte[][]{prefix == null ? null : Arrays.copyOf(prefix, prefix.length), ((Aead) ((KeysetEntry) keysetData.primary).key).encrypt(plaintext, associatedData)});
            int keyId = ((KeysetEntry) keysetData.primary).keyId;
            m.getClass();
            return output;
        } catch (GeneralSecurityException e) {
            // A failure from the primary key is rethrown unchanged after the monitoring call.
            m.getClass();
            throw e;
        }
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        z_2 m = fallbackMonitoring;
        // Only inputs longer than five bytes are tried by prefix. A 45-byte input splits into
        // bytes 0 to 4 as the prefix and a 40-byte body; an input of five bytes or fewer goes
        // straight to the fallback loop.
        if (ciphertext.length > 5) {
            byte[] prefix = Arrays.copyOf(ciphertext, 5);
            byte[] ciphertextNoPrefix = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);

            PrimitiveSet keysetData = primitiveSet;
            for (KeysetEntry entry : (List<KeysetEntry>) keysetData.entriesFor(prefix)) {
                try {
                    byte[] plaintext = ((Aead) entry.key).decrypt(ciphertextNoPrefix, associatedData);
                    m.getClass();
                    return plaintext;
                } catch (GeneralSecurityException e) {
                    // A matching key that fails is logged, and the next matching entry is tried.
                    AeadKeyManager.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                }
            }
        }

        PrimitiveSet keysetData = primitiveSet;
        // Fallback entries receive the full ciphertext with its first five bytes included, and
        // their failures are dropped without logging.
        for (KeysetEntry entry : (List<KeysetEntry>) keysetData.entriesFor(b_2.a)) {
            try {
                byte[] plaintext = ((Aead) entry.key).decrypt(ciphertext, associatedData);
                m.getClass();
                return plaintext;
            } catch (GeneralSecurityException e) {
            }
        }
        m.getClass();
        // Reached only when no prefix-matched or fallback entry decrypts the input.
        throw new GeneralSecurityException("decryption failed");
    }
}
