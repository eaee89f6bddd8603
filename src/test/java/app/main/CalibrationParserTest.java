/*
 * Checks CalibrationParser.parse on profiles sealed here, and Analytics.interpolate on small
 * tables. seal lays out a random 12-byte IV followed by the AES-GCM ciphertext with its 128-bit
 * tag, all Base64 without line breaks. profile builds a minimal JSON profile with a single AE
 * channel, every factor set to 1.0 and a chosen M. parse returns a profile for a valid sealed copy
 * and null when validation fails or the key does not match.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import analytics.Analytics;
import app.camera.BrightnessChannel;
import app.camera.CalibrationKey;
import app.camera.Diffuser;
import app.camera.Measurement;
import app.camera.ReferenceChannelType;
import app.startup.CalibrationDefaults;
import io.lightray.garnevel.core.calibration.CalibrationProfile;

/** Reading a device profile (decrypt, JSON, validate) and the calibration table lookup. */
@RunWith(RobolectricTestRunner.class)
public class CalibrationParserTest {
    /**
     * A fixed 16-byte key in Base64, shared by the tests here.
     */
    private static final String KEY = Base64.encodeToString(new byte[16], Base64.NO_WRAP);

    @Test
    public void sealedValidProfileIsReadAndInvalidOnesAreRefused() throws Exception {
        CalibrationProfile profile = CalibrationParser.parse(seal(profile(80), KEY), KEY, "Database");
        assertNotNull(profile);
        // M comes back unchanged on the AE channel.
        assertEquals(80.0, profile.getChannels().get(BrightnessChannel.AE).getM(), 0);
        // M = 0 fails validation, so parse returns null.
        assertNull(CalibrationParser.parse(seal(profile(0), KEY), KEY, "Database"));
        // Opening with a key other than the sealing one fails the GCM tag check, and parse returns
        // null.
        assertNull(CalibrationParser.parse(seal(profile(80), KEY), Base64.encodeToString(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16}, Base64.NO_WRAP), "Local"));
        // The built-in default profile must pass the same validation; the test fails if it throws.
        CalibrationDefaults.defaultCalibration.validate();
    }

    @Test
    public void tableInterpolatesLinearlyAndHoldsItsEnds() {
        Double[][] table = {{0.0, 1.0}, {20.0, 1.5}, {40.0, 1.5}};
        // 10 lies halfway between 0 and 20, so 1.0 + 0.5 × (1.5 − 1.0) = 1.25.
        assertEquals(1.25, Analytics.interpolate(10, table), 1e-12);
        // Below the first row the first value holds, and past the last row the last value.
        assertEquals(1.0, Analytics.interpolate(-5, table), 0);
        assertEquals(1.5, Analytics.interpolate(100, table), 0);
        // A NaN table gives NaN, and assertEquals with delta 0 counts NaN equal to NaN.
        assertEquals(Double.NaN, Analytics.interpolate(10, CalibrationDefaults.nanMatrix), 0);
    }

    /** The profile sealed as the backend seals it (AES-GCM, IV first, Base64); CalibrationLoaderTest uses it too. */
    public static String seal(String json, String key) throws Exception {
        // A fresh random IV for each seal, so sealing the same JSON twice gives different strings.
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.decode(key, Base64.DEFAULT), "AES"), new GCMParameterSpec(128, iv));
        // The ciphertext already ends in the 16-byte GCM tag.
        byte[] ct = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
        // Layout: 12 IV bytes first, then ciphertext and tag.
        byte[] sealed = new byte[12 + ct.length];
        System.arraycopy(iv, 0, sealed, 0, 12);
        System.arraycopy(ct, 0, sealed, 12, ct.length);
        return Base64.encodeToString(sealed, Base64.NO_WRAP);
    }

    /** An AE profile; M = 0 fails validate(). */
    static String profile(double m) throws Exception {
        // Uses a fixed dateUpdated.
        return profile("2026-01-01", m);
    }

    /**
     * dateUpdated also serves as a label: CalibrationLoaderTest passes "stored" or "remote" and
     * reads it back to see which copy loaded.
     */
    public static String profile(String dateUpdated, double m) throws Exception {
        JSONObject smcfs = new JSONObject();
        // Fills the diffuser, measurement and key levels with 1.0 for every enum value, so no
        // lookup finds a gap.
        for (Diffuser d : Diffuser.values()) {
            JSONObject byMeasurement = new JSONObject();
            for (Measurement meas : Measurement.values()) {
                JSONObject byKey = new JSONObject();
                for (CalibrationKey k : CalibrationKey.values()) {
                    byKey.put(k.name(), 1.0);
                }
                byMeasurement.put(meas.name(), byKey);
            }
            smcfs.put(d.name(), byMeasurement);
        }
        // One L_array row [0.0, 1.0], no dark offset, and the given M.
        JSONObject channel = new JSONObject().put("L_array", new JSONArray().put(new JSONArray().put(0.0).put(1.0)))
                .put("I_raw_dark", 0.0).put("M", m).put("smcfs", smcfs);
        JSONObject ucf = new JSONObject();
        for (Measurement meas : Measurement.values()) {
            ucf.put(meas.name(), 1.0);
        }
        JSONObject ref = new JSONObject();
        for (ReferenceChannelType r : ReferenceChannelType.values()) {
            ref.put(r.name(), 1.0);
        }
        // Only an AE channel is present, matching exposureMode AE; dateExported repeats
        // dateUpdated.
        return new JSONObject().put("channels", new JSONObject().put("AE", channel)).put("exposureMode", "AE")
                .put("unit_conversion_factors", ucf).put("reference_smcfs", ref)
                .put("dateUpdated", dateUpdated).put("dateExported", dateUpdated).toString();
    }
}
