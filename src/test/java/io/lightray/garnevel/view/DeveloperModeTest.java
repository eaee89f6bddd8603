/*
 * Runs the developer screen end to end against a local ConnectRelay that listens on the port of
 * the connect_relay_url string. The app is started, Settings is opened and its Connect row
 * clicked. connect() then types an id into the dialog and waits until the shared link state
 * reaches CONNECTED. The relay queues every frame the phone sends in received: frame() and
 * status() take from that queue and skip the frames that don't match, and command() sends a line
 * and waits for its echo before running the posted message on the main looper. Readings, frames
 * and the link run on their own threads in real time, so the helpers sleep and idle in bounded
 * loops. setUp saves the diffuser, paused state and light mode, and tearDown puts them back after
 * ending the link and closing the relay.
 */
package io.lightray.garnevel.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraManager;
import android.widget.ImageView;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import analytics.Analytics;
import app.calibration.CalibrationState;
import app.camera.Diffuser;
import app.camera.ExposureProperties;
import app.camera.IntensityUnit;
import app.camera.LightMode;
import app.camera2.Camera2Controller;
import app.camera2.CameraLightSensor;
import app.camera2.CameraReadingTest;
import app.camera2.CameraSettings;
import app.garnevel.ConnectRelayTest;
import app.garnevel.ConnectState;
import app.garnevel.GarnevelConnectState;
import app.garnevel.GarnevelSocketListener;
import app.config.FeatureFlags;
import app.light.CalibrationLoader;
import app.light.LightManager;
import app.light.LightManagerRulesTest;
import app.ui.binding.DeveloperModeBinding;
import app.ui.feature.AppSettings;
import io.lightray.garnevel.R;
import io.lightray.garnevel.calibration.view.UserCalibrationReferenceFragment;
import io.lightray.garnevel.main.MainActivity;
import io.lightray.garnevel.main.view.MainScreenReadingsTest;
import measurement.MeasurementSourceType;
import prefs.PreferenceKey;
import relay.ConnectRelay;
import sensor.LightSensor;

/** The developer screen, opened from Settings' Connect row (or the calibration reference's developer row), linked to the stand-in relay by its Connect button. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperModeTest {
    private ConnectRelay relay;
    private ActivityController<MainActivity> controller;
    private NavHostFragment host;
    private DeveloperModeBinding screen;
    private Diffuser diffuser;
    /**
     * Only stored and put back, so the value's type does not matter here.
     */
    private Object paused;
    private LightMode mode;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        diffuser = LightManager.diffuser;
        paused = LightManager.sensingPaused.getValue();
        mode = LightManager.lightMode;
        // Same port as the app's relay URL, so the phone's Connect reaches this relay on that
        // port.
        relay = new ConnectRelay(Uri.parse(app.getString(R.string.connect_relay_url)).getPort(), System.out);
    }

    /** Starts the app on a phone with a front camera or with only a light sensor, and opens the screen from Settings' Connect row. */
    private void open(boolean frontCamera) throws Exception {
        if (frontCamera) {
            ConnectRelayTest.addFrontCamera(); // the screen shows the front camera's model
        } else {
            // Without a front camera, the light sensor has to exist and be the active source
            // before the start.
            LightManagerRulesTest.releaseEarlierReadings();
            shadowOf(LightSensor.DEFAULT.sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
            LightManager.setActiveSensor(MeasurementSourceType.ALS); // another test class may have left the camera chosen
        }
        launch();
    }

    /** Starts the app and opens the screen from Settings' Connect row. */
    private void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Kept to reach the nav controller and the child fragment manager that holds whichever
        // screen is shown.
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(R.id.settingsFragment);
        ShadowLooper.idleMainLooper();
        connectRow();
    }

    private void connectRow() {
        controller.get().findViewById(R.id.settingsConnectRow).performClick();
        ShadowLooper.idleMainLooper();
        // Confirms that navigation landed before the binding is taken, because the primary
        // navigation fragment is whatever the host currently shows.
        assertEquals(R.id.developerModeFragment, host.getNavController().getCurrentDestination().getId());
        screen = ((DeveloperModeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding();
    }

    @After
    public void tearDown() throws Exception {
        // The order matters: the screen stops observing first, then the goodbye ends the link and
        // the relay closes. The 200 ms sleep gives the link thread time to notice the close, and
        // the idle runs the state changes it posts.
        controller.pause().stop().destroy(); // its screen observes the shared link state no more
        GarnevelSocketListener.sendGoodbye();
        relay.close();
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        ConnectRelayTest.forgetFrontCamera();
        // The chained assignment clears all three fields with one null.
        CameraLightSensor.instance = LightManager.cameraCct = LightManager.cameraSensor = null; // a camera core the start built
        LightManager.sensingPaused.setValue(paused);
        LightManager.diffuser = diffuser;
        LightManager.lightMode = mode;
        LightManager.useIntensity = false;
    }

    private void connect(String id) throws Exception {
        screen.connectButton.performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(id);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls for at most 250 × 20 ms, five seconds.
        for (int i = 0; i < 250 && ConnectState.state.getValue() != GarnevelConnectState.CONNECTED; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("\u2705 " + id + " \u2705", screen.connectButton.getText().toString());
    }

    /** The next frame from the phone that starts with prefix, skipping the others (heartbeats, status). */
    private String frame(String prefix) throws InterruptedException {
        // Each poll waits up to five seconds and a null ends the loop. The error is therefore
        // raised only after five quiet seconds, however many non-matching frames came before.
        for (String f = relay.received.poll(5, TimeUnit.SECONDS); f != null; f = relay.received.poll(5, TimeUnit.SECONDS)) {
            if (f.startsWith(prefix)) return f;
        }
        throw new AssertionError("no frame " + prefix);
    }

    private void command(String command) throws Exception {
        relay.send(command);
        // The relay echoes "<command> received" once the phone has read it.
        frame(command + " received");
        Thread.sleep(100); // the parsed message is posted after the echo; the screen runs it
        ShadowLooper.idleMainLooper();
    }

    /** A light-sensor reading; the samplers take it and evaluate it (real time: they run on their own thread). */
    private void sense(float lux) throws InterruptedException {
        SensorEvent event = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT))
                .setValues(new float[] {lux}).build();
        shadowOf(LightSensor.DEFAULT.sensorManager).sendSensorEventToListeners(event);
        // The loop ends once the screen shows the same text Analytics.formatLux gives for this
        // lux, or after 50 × 40 ms, two seconds.
        String shown = Analytics.formatLux(lux);
        for (int i = 0; i < 50 && !shown.equals(screen.luxView.getText().toString()); i++) {
            Thread.sleep(40);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The next status JSON from the phone that holds the given reading, skipping the others. */
    private String status(String reading) throws InterruptedException {
        // Has no exit of its own: each frame() call either returns a status frame or throws after
        // five quiet seconds, which is how a missing reading fails.
        for (String f = frame("{\"RefLux\""); ; f = frame("{\"RefLux\"")) {
            if (f.contains(reading)) return f;
        }
    }

    @Test
    public void connectIdIsStoredAndTheButtonConnectsAndDisconnects() throws Exception {
        open(true);
        connect("4711");
        // Connecting stores the entered id under connectId.
        assertEquals("4711", AppSettings.preferences.getString(PreferenceKey.connectId.keyName, null));
        // A second click on the connected button disconnects, and the label goes back to the
        // product name.
        screen.connectButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Garnevel Connect", screen.connectButton.getText().toString());
    }

    @Test
    public void relayCommandsRunOnTheScreen() throws Exception {
        open(true);
        // A diffuser other than ACCESSORY is set first, so the diffuser command below visibly
        // changes it.
        LightManager.diffuser = Diffuser.PAP_80;
        connect("4711");
        command("hold=true");
        frame("HOLD set");
        // Hold paints the status bar gray70 and makes the lux background opaque (alpha 0xFF);
        // release paints it activeBackground with alpha 0.
        assertEquals(ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.gray70), ((ColorDrawable) screen.statusBar.getBackground()).getColor());
        assertEquals(0xFF, screen.luxView.getBackground().getAlpha());
        command("hold");
        frame("HOLD released");
        assertEquals(ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.activeBackground), ((ColorDrawable) screen.statusBar.getBackground()).getColor());
        assertEquals(0, screen.luxView.getBackground().getAlpha());
        command("diffuser=accessory");
        assertEquals(Diffuser.ACCESSORY, LightManager.diffuser);
        // A known value is set first, so a refused cal command shows as the value staying at
        // 500.0.
        CalibrationState.intensityLive.setValue(500.0);
        command("cal=abc"); // no number: refused, nothing calibrated
        assertEquals(500.0, CalibrationState.intensityLive.getValue(), 0);
        frame("abc is invalid");
        CalibrationState.intensityLive.setValue(Double.NaN);
    }

    @Test
    public void theDatabaseCommandFetchesWithoutHoldingTheScreen() throws Exception {
        open(true);
        connect("4711");
        CountDownLatch screenFree = new CountDownLatch(1);
        AtomicBoolean answeredAfter = new AtomicBoolean();
        // A local HTTP server on port 8765 answers the fetch.
        HttpServer database = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        database.createContext("/", exchange -> {
            try {
                // The handler blocks for up to three seconds on the latch and records whether it
                // was released. The latch is counted down only after command("fetch") has
                // returned, so true means the screen ran the command before any reply came.
                answeredAfter.set(screenFree.await(3, TimeUnit.SECONDS)); // the reply waits until the screen ran the command
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // A 404 with length -1 sends no body; only the timing is checked.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        database.start();
        try {
            CalibrationLoader.remoteKey = "test-device";
            command("fetch");
            screenFree.countDown();
            // Waits for at most 100 × 20 ms for the handler to record its result.
            for (int i = 0; i < 100 && !answeredAfter.get(); i++) Thread.sleep(20);
            assertTrue(answeredAfter.get());
        } finally {
            // Stopping in finally frees the port even when the assertion fails.
            database.stop(0);
        }
    }

    @Test
    public void calibrationReferenceDeveloperRowOpensTheScreen() throws Exception {
        open(true);
        host.getNavController().navigate(R.id.calibration_flow);
        ShadowLooper.idleMainLooper();
        UserCalibrationReferenceFragment reference = (UserCalibrationReferenceFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // At most ten clicks, and the loop stops as soon as developer mode is on.
        for (int i = 0; i < 10 && !FeatureFlags.isDeveloperMode(); i++) {
            reference.getBinding().helpButton.performClick(); // ten taps on help turn developer mode on
        }
        assertEquals(View.VISIBLE, reference.getBinding().developerItem.rootView.getVisibility());
        reference.getBinding().developerItem.rootView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.developerModeFragment, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void aPhoneWithoutAFrontCameraOpensTheScreenAndConnects() throws Exception {
        open(false);
        assertEquals("N/A", screen.modelName.getText().toString());
        connect("4711");
        // The heartbeat is JSON in which the slash is escaped, so "N/A" appears as N\/A.
        assertTrue(frame("{\"heartbeat\"").contains("\"sameCamId\":\"N\\/A\""));
    }

    @Test
    public void eachLightSensorReadingReachesTheLuxTextAndTheRelay() throws Exception {
        open(false);
        LightManager.lightMode = LightMode.ILLUMINANCE;
        LightManager.intensityUnit = IntensityUnit.LUX;
        LightManager.intensity = null; // no intensity of the user's stored: turned on, it scales by 1
        connect("4711");
        // Turns intensity on through the relay, so the status frames carry the scaled reading.
        command("intensity=true");
        for (int lux : new int[] {300, 500, 700}) {
            sense(lux);
            assertEquals(Analytics.formatLux(lux), screen.luxView.getText().toString());
            // The comma after the value keeps 300 from matching 3000.
            assertTrue(status("\"LUX (ALS)\":" + lux + ",").contains("\"ALS Raw\":" + lux));
        }
    }

    /** Starts the app on a phone with a front camera the app builds its camera core on, and opens the screen. */
    private Camera2Controller cameraPhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Camera id "1" gets the front-camera characteristics defined in CameraReadingTest.
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("1", CameraReadingTest.frontCamera());
        CameraSettings.load(); // as the app's start reads it
        LightManager.sensorEnabled.setValue(Boolean.FALSE); // this start sets sensing up, whatever an earlier class left
        LightManagerRulesTest.releaseEarlierReadings(); // an earlier class's frames may have left a preview post pending
        launch();
        // Polls for at most 200 × 50 ms, ten seconds, for cameraCct and then hands back its
        // controller.
        for (int i = 0; i < 200 && LightManager.cameraCct == null; i++) {
            Thread.sleep(50); // the start builds the camera core once the device profile is in
            ShadowLooper.idleMainLooper();
        }
        return LightManager.cameraCct.controller;
    }

    /** Hands the camera one grey frame (after the image thread's queued work) and returns the grey a preview view shows. */
    private int shownGrey(ImageView preview, Camera2Controller camera, int grey) throws Exception {
        // Runs the image thread's queued work first, so that it does not overlap this frame.
        shadowOf(camera.imageThread.getLooper()).idle();
        // grey is also passed where the loop below reads it back as firstTimestamp, which marks
        // when this frame has been processed.
        camera.processFrame(new CameraReadingTest.UniformImage(64, 48, grey, grey, 128, 128), new ExposureProperties(100, 10_000_000L, grey, null, 0, 0L), grey, false);
        for (int i = 0; i < 100 && !Long.valueOf(grey).equals(camera.firstTimestamp); i++) {
            Thread.sleep(20); // the frame is processed off the image thread
        }
        ShadowLooper.idleMainLooper();
        // Reads the green channel at (32, 24), the centre of the 64 × 48 frame; a uniform grey
        // frame should come out near grey.
        return Color.green(((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(32, 24));
    }

    @Test
    @Config(shadows = {CameraReadingTest.ShadowResultKeys.class, CameraReadingTest.ShadowJpegYuvImage.class})
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void leavingTheAppAndComingBackKeepsThePreviewUpdating() throws Exception {
        Camera2Controller camera = cameraPhone();
        // A full pause and stop followed by start and resume, as when the activity leaves the
        // foreground and comes back.
        controller.pause().stop().start().resume(); // another app (or the permission dialog) in front, then back
        ShadowLooper.idleMainLooper();
        // The preview must still show the new frame's 200, within 3.
        assertEquals(200, shownGrey(screen.previewImage, camera, 200), 3);
    }

    @Test
    @Config(shadows = {CameraReadingTest.ShadowResultKeys.class, CameraReadingTest.ShadowJpegYuvImage.class})
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void afterAVisitTheMainScreensPreviewUpdates() throws Exception {
        MainScreenReadingsTest.returningUser(); // a new user's main screen opens the welcome
        Camera2Controller camera = cameraPhone();
        // The first back press leaves the developer screen for Settings.
        controller.get().getOnBackPressedDispatcher().onBackPressed(); // back to Settings
        ShadowLooper.idleMainLooper();
        controller.get().getOnBackPressedDispatcher().onBackPressed(); // and to the main screen
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.mainFragment, host.getNavController().getCurrentDestination().getId());
        // The main screen's preview view, reached after the visit, shows the new 150 frame within
        // 3.
        assertEquals(150, shownGrey(controller.get().findViewById(R.id.previewView), camera, 150), 3);
    }
}
