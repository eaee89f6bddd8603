package app.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.camera.CalibrationKey;
import app.camera.Diffuser;
import app.camera.Measurement;
import app.camera.ReferenceChannelType;
import app.startup.CalibrationDefaults;
import app.ui3.AppUtils;
import prefs.AdvancedReadingsKey;
import prefs.AppPreferences;
import app.config.FeatureFlags;

/** The device profile choice: stored copy, newer remote copy, invalid remote copy, none at all. */
@RunWith(RobolectricTestRunner.class)
public class CalibrationLoaderTest {
    private final Map<String, String> served = new HashMap<>();
    private final AtomicInteger lookups = new AtomicInteger();
    private HttpServer server;
    private String key;

    @Before
    public void setUp() throws Exception {
        // Light sensing counts as set up, so code 21 only installs the chosen profile (no sensor, no samplers).
        LightManager.sensorEnabled.i(Boolean.TRUE);
        // The app's start loads a profile too (Garnevel.onCreate; no Remote Config key here: the
        // defaults). Let it land first, so it cannot overwrite the one a test loads.
        CalibrationDefaults.deviceCalibration = null;
        for (int i = 0; i < 500 && CalibrationDefaults.deviceCalibration == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/", exchange -> {
            lookups.incrementAndGet();
            String body = served.get(exchange.getRequestURI().getPath());
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        byte[] raw = new byte[16];
        new SecureRandom().nextBytes(raw);
        key = Base64.encodeToString(raw, Base64.NO_WRAP);
        CalibrationLoader.remoteKey = "test-device";
        FeatureFlags.encryptedPreferences.edit().clear().commit();
        AppPreferences.appPreferences.edit().clear().commit();
    }

    @After
    public void tearDown() {
        server.stop(0);
        LightManager.sensorEnabled.i(Boolean.FALSE);
    }

    @Test
    public void freshStoredCopyIsUsedWithoutLookup() throws Exception {
        store(seal(profileJson("stored", 80)), new Date());
        served.put("/calibrations/test-device", seal(profileJson("remote", 80)));
        assertEquals("stored", load());
        assertEquals(0, lookups.get());
    }

    @Test
    public void newerRemoteCopyReplacesTheStoredOne() throws Exception {
        store(seal(profileJson("stored", 80)), new Date(0));
        String remote = seal(profileJson("remote", 80));
        served.put("/calibrations/test-device", remote);
        assertEquals("remote", load());
        assertEquals(remote, AppUtils.getStringOrNull(FeatureFlags.encryptedPreferences, AdvancedReadingsKey.encryptedCalibration));
    }

    @Test
    public void invalidRemoteCopyIsRefused() throws Exception {
        store(seal(profileJson("stored", 80)), new Date(0));
        served.put("/calibrations/test-device", seal(profileJson("remote", 0)));
        assertEquals("stored", load());
        served.put("/calibrations/test-device", seal("{not json"));
        assertEquals("stored", load());
    }

    @Test
    public void missingProfileFallsBackToTheDefaults() throws Exception {
        load();
        assertTrue(CalibrationDefaults.deviceCalibration.isDefault());
        assertTrue(!CalibrationDefaults.isCalibrationDefault());
    }

    private String load() {
        CalibrationLoader.loadCalibration(key);
        ShadowLooper.idleMainLooper();
        return CalibrationDefaults.deviceCalibration.getDateUpdated();
    }

    private void store(String sealed, Date date) {
        AppUtils.putString(FeatureFlags.encryptedPreferences, AdvancedReadingsKey.encryptedCalibration, sealed);
        AppUtils.putDate(AppPreferences.appPreferences, AdvancedReadingsKey.calibrationDate, date);
        AppUtils.putString(AppPreferences.appPreferences, AdvancedReadingsKey.calibrationVersion, "1.0.2");
    }

    private String seal(String json) throws Exception {
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.decode(key, Base64.DEFAULT), "AES"), new GCMParameterSpec(128, iv));
        byte[] ct = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
        byte[] sealed = new byte[12 + ct.length];
        System.arraycopy(iv, 0, sealed, 0, 12);
        System.arraycopy(ct, 0, sealed, 12, ct.length);
        return Base64.encodeToString(sealed, Base64.NO_WRAP);
    }

    /** An AE profile; M = 0 makes it fail validate(). */
    private static String profileJson(String dateUpdated, double m) throws Exception {
        JSONObject smcfs = new JSONObject();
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
        return new JSONObject().put("channels", new JSONObject().put("AE", channel)).put("exposureMode", "AE")
                .put("unit_conversion_factors", ucf).put("reference_smcfs", ref)
                .put("dateUpdated", dateUpdated).put("dateExported", dateUpdated).toString();
    }
}
