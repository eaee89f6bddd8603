// Stands in for Tink's MacWrapper.WrappedMac: computes with the primary entry, verifies with the
// entries whose prefix starts the tag, then the raw entries.
package app.crypto.mac;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

import a0.PrimitiveSet;

public final class MacPrimitive implements com.google.crypto.tink.Mac {
    private final PrimitiveSet keysetData;

    public MacPrimitive(PrimitiveSet keysetData) {
        this.keysetData = keysetData;
    }

    @Override
    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        q2.KeysetEntry primary = (q2.KeysetEntry) keysetData.primary;
        // Tink's wrapper also appends a zero byte to the data when the primary key is LEGACY, and
        // this stub does not.
        byte[] tag = ((com.google.crypto.tink.Mac) primary.key).computeMac(data);
        return com.google.crypto.tink.subtle.Bytes.concat(primary.prefix == null ? new byte[0] : primary.prefix, tag);
    }

    @Override
    public void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
        // Tink's wrapper throws at once for a tag of five bytes or fewer, while here such a tag
        // still reaches the raw entries.
        if (mac.length > 5) {
            for (q2.KeysetEntry entry : (List<q2.KeysetEntry>) keysetData.entriesFor(Arrays.copyOf(mac, 5))) {
                try {
                    ((com.google.crypto.tink.Mac) entry.key).verifyMac(Arrays.copyOfRange(mac, 5, mac.length), data);
                    return;
                } catch (GeneralSecurityException e) {
                    // try the next entry
                }
            }
        }
        for (q2.KeysetEntry entry : (List<q2.KeysetEntry>) keysetData.entriesFor(q2.b_2.a)) {
            try {
                ((com.google.crypto.tink.Mac) entry.key).verifyMac(mac, data);
                return;
            } catch (GeneralSecurityException e) {
                // try the next entry
            }
        }
        throw new GeneralSecurityException("invalid MAC");
    }
}
