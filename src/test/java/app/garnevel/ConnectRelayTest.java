/*
 * Drives the phone side of the Connect link end to end against a ConnectRelay. setUp adds a front
 * camera, starts a ConnectThread for connection 4711 and waits until ConnectState reports
 * CONNECTED, then checks the relay's request path and the opening heartbeat. Tests send text
 * frames through the relay and read the phone's replies from its received queue. Each command is
 * echoed as "<frame> received" before its parsed ConnectMessage shows up in
 * ConnectState.lastMessage. LiveData posts land on Robolectric's paused main looper, so every wait
 * sleeps and then idles that looper.
 */
package app.garnevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.util.concurrent.TimeUnit;

import app.camera2.CameraSettings;
import app.connection.ConnectThread;
import app.light.LightManager;
import app.main.CalibrationParser;
import io.lightray.garnevel.R;
import relay.ConnectRelay;

/** The Connect link against the stand-in relay on the port of the app's connect_relay_url setting. */
@RunWith(RobolectricTestRunner.class)
public class ConnectRelayTest {
    /**
     * Built fresh in each setUp and closed in tearDown; its received queue collects the phone's
     * frames in arrival order and lastPath keeps the request path it was opened with.
     */
    private ConnectRelay relay;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        addFrontCamera();
        // The relay listens on the port named in connect_relay_url, so the app's connection lands
        // on it.
        relay = new ConnectRelay(Uri.parse(app.getString(R.string.connect_relay_url)).getPort(), System.out);
        // Set before the thread starts so awaitState waits for a real change to CONNECTED, not a
        // value left over from an earlier test.
        ConnectState.state.setValue(GarnevelConnectState.CONNECTING);
        // The id 4711 comes back as connId in the path asserted two lines down.
        new ConnectThread(new ConnectAction("4711", 1)).start();
        awaitState(GarnevelConnectState.CONNECTED);
        // The path is the failure message, so a mismatch shows what arrived; only the prefix is
        // checked because the deviceId differs per device.
        assertTrue(relay.lastPath, relay.lastPath.startsWith("/?type=phone&connId=4711&deviceId="));
        String hello = next(); // the link opens with a heartbeat
        assertTrue(hello, hello.startsWith("{\"heartbeat\":{"));
    }

    @After
    public void tearDown() throws Exception {
        // The goodbye goes out while the relay still runs; closing first makes the link FAULTY, as
        // relayStoppingMakesTheLinkFaultyAndRetries shows.
        GarnevelSocketListener.sendGoodbye();
        relay.close();
        // Delivers the states posted meanwhile: a LiveData post left pending would swallow the next test's posts.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        forgetFrontCamera();
    }

    /**
     * Gives this test's device a front camera and reads it as the app's start does; sensing counts as
     * set up, so the start's profile load opens no camera on it (the bare test camera has no capture keys).
     */
    public static void addFrontCamera() {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(c)).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf((CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE)).addCamera("1", c);
        // Runs after addCamera so the new front camera is among those read.
        CameraSettings.load();
        LightManager.sensorEnabled.setValue(Boolean.TRUE);
    }

    /** Undoes addFrontCamera for the next test (the app's statics outlive the test's device). */
    public static void forgetFrontCamera() {
        // Clears the statics that the start's camera setup fills, so the next test's
        // addFrontCamera starts from nothing.
        CameraSettings.cameraConfig = CameraSettings.deviceCalibration = null;
        CameraSettings.cameraId = null;
        LightManager.sensorEnabled.setValue(Boolean.FALSE);
    }

    /**
     * Polls every 20 ms for up to 250 rounds (about 5 s), idling the main looper each round so
     * posted states are applied; if time runs out, the assert reports the state actually reached.
     */
    private void awaitState(GarnevelConnectState expected) throws InterruptedException {
        for (int i = 0; i < 250 && ConnectState.state.getValue() != expected; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, ConnectState.state.getValue());
    }

    private String next() throws InterruptedException {
        // Returns null when nothing arrives within 5 s, which fails the caller's check.
        return relay.received.poll(5, TimeUnit.SECONDS);
    }

    /**
     * Sends one frame, requires the echo next, and returns whatever ConnectMessage was last
     * posted; if the frame posted none, that is the previous one.
     */
    private ConnectMessage command(String frame) throws Exception {
        relay.send(frame);
        assertEquals(frame + " received", next());
        Thread.sleep(100); // the parsed message is posted after the echo
        shadowOf(Looper.getMainLooper()).idle();
        return (ConnectMessage) ConnectState.lastMessage.getValue();
    }

    @Test
    public void commandsAreEchoedAndParsedByNameOrAlias() throws Exception {
        // The value keeps its case, "accessory" staying lower case and "PPFD" below upper case.
        ConnectMessage m = command("diffuser=accessory");
        assertEquals(OnboardingHelper.DIFFUSER, m.command);
        assertEquals("accessory", m.getDv());
        // light-source is accepted as another name for LIGHT_SOURCE.
        assertEquals(OnboardingHelper.LIGHT_SOURCE, command("light-source=SUN").command);
        m = command("mode=PPFD");
        assertEquals(OnboardingHelper.LIGHT_MODE, m.command);
        assertEquals("PPFD", m.getDv());
        // The mixed-case name Hold still resolves to HOLD, and the value True is read back as
        // "true".
        m = command("Hold=True");
        assertEquals(OnboardingHelper.HOLD, m.command);
        assertEquals("true", m.getDv());
        // Sent directly rather than through command: after the echo the phone answers with a
        // warning line instead of a message to read.
        relay.send("foo=1");
        assertEquals("foo=1 received", next());
        assertEquals("Command 'foo' unknown ⚠️", next());
    }

    @Test
    public void heartbeatAliasAnswersWithTheHeartbeat() throws Exception {
        // "hb" is answered with a full heartbeat frame, which must carry the onHold field.
        relay.send("hb");
        assertEquals("hb received", next());
        String heartbeat = next();
        assertTrue(heartbeat, heartbeat.startsWith("{\"heartbeat\":{") && heartbeat.contains("\"onHold\":"));
    }

    @Test
    public void relayStoppingMakesTheLinkFaultyAndRetries() throws Exception {
        // Dropping the relay mid-link must move the state to FAULTY and count exactly one
        // reconnect attempt.
        relay.close();
        awaitState(GarnevelConnectState.FAULTY);
        assertEquals(1, CalibrationParser.reconnectAttempts);
    }
}
