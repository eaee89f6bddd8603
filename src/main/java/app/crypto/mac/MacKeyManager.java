/*
 * Before a primitive set is wrapped into a MacPrimitive, every entry list in its prefix map is
 * walked. For each entry whose key is an HmacKey, the key's own output prefix is compared with the
 * prefix bytes stored on the entry. The first mismatch aborts with a GeneralSecurityException that
 * names both prefixes. Entries holding other key types pass through unchecked.
 */
package app.crypto.mac;

import bytes.OutputPrefix;

import crypto.KeysetEntry;
import crypto.Mac;
import crypto.PrimitiveWrapper;

import a0.PrimitiveSet;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Logger;

/**
 * Wraps a set of MAC keys after checking that every MAC key carries the output prefix of its entry.
 */
public final class MacKeyManager implements PrimitiveWrapper {
  public static final Logger logger = Logger.getLogger(MacKeyManager.class.getName());
  public static final byte[] ZERO_BYTE = new byte[] {0};
  /**
   * A shared instance; the class keeps no state per call.
   */
  public static final MacKeyManager INSTANCE = new MacKeyManager();

  @Override
  public final Class getPrimitiveClass() {
    return Mac.class;
  }

  @Override
  public final Object createPrimitive(PrimitiveSet keysetData)
      throws GeneralSecurityException {
    for (Object entryList : ((ConcurrentMap) keysetData.entriesByPrefix).values()) {
      for (KeysetEntry entry : (List<KeysetEntry>) entryList) {
        if (entry.key instanceof HmacKey) {
          HmacKey hmacKey = (HmacKey) entry.key;
          byte[] prefixBytes = entry.outputPrefix;
          OutputPrefix expectedPrefix =
              OutputPrefix.fromBytes(prefixBytes == null ? null : Arrays.copyOf(prefixBytes, prefixBytes.length));
          if (!expectedPrefix.equals(hmacKey.getOutputPrefix())) {
            throw new GeneralSecurityException(
                "Mac Key with parameters " + hmacKey.getParameters() + " has wrong output prefix ("
                    + hmacKey.getOutputPrefix() + ") instead of (" + expectedPrefix + ")");
          }
        }
      }
    }
    return new MacPrimitive(keysetData);
  }

  @Override
  public final Class getKeyClass() {
    // Both this and getPrimitiveClass report Mac.class.
    return Mac.class;
  }
}
