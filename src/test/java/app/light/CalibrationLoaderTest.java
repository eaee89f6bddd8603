package app.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.sun.net.httpserver.HttpServer;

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


import app.startup.CalibrationDefaults;
import app.main.CalibrationParserTest;
import app.ui3.AppUtils;
import prefs.AdvancedReadingsKey;
import prefs.AppPreferences;
import app.config.FeatureFlags;

/** The device profile choice: stored copy, newer remote copy, invalid remote copy, none at all. */
@RunWith(RobolectricTestRunner.class)
public class CalibrationLoaderTest {
    /**
     * Response bodies keyed by request path; a path missing here gets a 404 with no body.
     */
    private final Map<String, String> served = new HashMap<>();
    /**
     * Counts every request the server receives, so a test can prove no lookup happened.
     */
    private final AtomicInteger lookups = new AtomicInteger();
    private HttpServer server;
    /**
     * A random 16-byte AES key in Base64, made anew per test and used both to seal copies and to
     * open them in loadCalibration.
     */
    private String key;

    @Before
    public void setUp() throws Exception {
        // Light sensing counts as set up, so code 21 only installs the chosen profile (no sensor, no samplers).
        LightManager.sensorEnabled.setValue(Boolean.TRUE);
        // The app's start loads a profile too (Garnevel.onCreate; no Remote Config key here: the
        // defaults). Let it land first, so it cannot overwrite the one a test loads.
        CalibrationDefaults.deviceCalibration = null;
        // Polls up to 500 times at 10 ms (about 5 s) until the start's profile appears.
        for (int i = 0; i < 500 && CalibrationDefaults.deviceCalibration == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Bound to a fixed loopback port; create fails if that port is already in use.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/", exchange -> {
            lookups.incrementAndGet();
            String body = served.get(exchange.getRequestURI().getPath());
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // For a missing path the length -1 sends the 404 with no body; a found path gets 200
            // with the exact byte count.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        byte[] raw = new byte[16];
        new SecureRandom().nextBytes(raw);
        key = Base64.encodeToString(raw, Base64.NO_WRAP);
        // Becomes the last path segment the loader requests, matching the served key below.
        CalibrationLoader.remoteKey = "test-device";
        // Both stores are wiped so no copy, date or version from an earlier test is seen;
        // missingProfileFallsBackToTheDefaults needs them empty.
        FeatureFlags.encryptedPreferences.edit().clear().commit();
        AppPreferences.appPreferences.edit().clear().commit();
    }

    @After
    public void tearDown() {
        server.stop(0);
        LightManager.sensorEnabled.setValue(Boolean.FALSE);
    }

    @Test
    public void freshStoredCopyIsUsedWithoutLookup() throws Exception {
        // A copy dated now counts as fresh: it is used as is and the server is never asked.
        store(seal(CalibrationParserTest.profile("stored", 80)), new Date());
        served.put("/calibrations/test-device", seal(CalibrationParserTest.profile("remote", 80)));
        assertEquals("stored", load());
        assertEquals(0, lookups.get());
    }

    @Test
    public void newerRemoteCopyReplacesTheStoredOne() throws Exception {
        // Dating the stored copy at the epoch makes it stale, so the loader fetches the remote
        // one.
        store(seal(CalibrationParserTest.profile("stored", 80)), new Date(0));
        String remote = seal(CalibrationParserTest.profile("remote", 80));
        served.put("/calibrations/test-device", remote);
        assertEquals("remote", load());
        // The remote copy is kept exactly as served, still sealed.
        assertEquals(remote, AppUtils.getStringOrNull(FeatureFlags.encryptedPreferences, AdvancedReadingsKey.encryptedCalibration));
    }

    @Test
    public void invalidRemoteCopyIsRefused() throws Exception {
        store(seal(CalibrationParserTest.profile("stored", 80)), new Date(0));
        // M = 0 fails validation, so the stale stored copy stays in use.
        served.put("/calibrations/test-device", seal(CalibrationParserTest.profile("remote", 0)));
        assertEquals("stored", load());
        // Sealed correctly but not JSON: parsing fails and the stored copy again wins.
        served.put("/calibrations/test-device", seal("{not json"));
        assertEquals("stored", load());
    }

    @Test
    public void missingProfileFallsBackToTheDefaults() throws Exception {
        // Nothing is stored and the server answers 404, so the loader ends on the built-in default
        // profile.
        load();
        assertTrue(CalibrationDefaults.deviceCalibration.isDefault());
        assertTrue(!CalibrationDefaults.isCalibrationDefault());
    }

    private String load() {
        CalibrationLoader.loadCalibration(key);
        // Lets anything loadCalibration queued on the main looper run before the profile is read.
        ShadowLooper.idleMainLooper();
        return CalibrationDefaults.deviceCalibration.getDateUpdated();
    }

    private void store(String sealed, Date date) {
        // The sealed copy goes to the encrypted store, while its date and version go to the plain
        // app preferences.
        AppUtils.putString(FeatureFlags.encryptedPreferences, AdvancedReadingsKey.encryptedCalibration, sealed);
        AppUtils.putDate(AppPreferences.appPreferences, AdvancedReadingsKey.calibrationDate, date);
        AppUtils.putString(AppPreferences.appPreferences, AdvancedReadingsKey.calibrationVersion, "1.0.2");
    }

    private String seal(String json) throws Exception {
        return CalibrationParserTest.seal(json, key);
    }
}
