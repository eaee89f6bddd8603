/*
 * Runs the diffuser screens inside MainActivity's graph (selection, water notice, instructions,
 * get-a-diffuser, accessory placement, detection and the upsell sheet) along with LightManager's
 * detection, which picks the diffuser tooltip. Most state is static on LightManager,
 * CalibrationDefaults, AppSettings and DisableTouchesState. Fields capture it when each test
 * instance is built, and tearDown writes it back with cleared preferences and live data. camera()
 * builds a front-camera sensor on a test profile once startup's own profile has loaded, so
 * readings with and without the accessory can be compared.
 */
package io.lightray.garnevel.diffuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.PointF;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.camera.BrightnessChannel;
import app.camera.Diffuser;
import app.camera.DiffuserAction;
import app.camera.ExposureMode;
import app.camera.LightMode;
import app.camera.Measurement;
import app.camera2.CameraLightSensor;
import app.camera2.CameraReadingTest;
import app.camera2.CameraSettings;
import app.garnevel.ConnectRelayTest;
import app.light.LightManager;
import app.light.LightManagerRulesTest;
import app.main.MainFragmentAction;
import app.startup.CalibrationDefaults;
import app.state.DisableTouchesState;
import app.ui.feature.AppSettings;
import app.ui.feature.InsetsUtil;
import io.lightray.garnevel.R;
import io.lightray.garnevel.core.calibration.CalibrationProfile;
import io.lightray.garnevel.core.calibration.ChannelCalibration;
import io.lightray.garnevel.main.MainActivity;
import io.lightray.garnevel.main.view.MainFragment;
import io.lightray.garnevel.main.view.MainScreenReadingsTest;
import io.lightray.garnevel.view.SettingsFragment;
import measurement.MeasurementSource;
import prefs.PreferenceKey;

/** The diffuser screens as a user goes through them, and the automatic diffuser detection. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraReadingTest.ShadowResultKeys.class)
public class DiffuserScreensTest {
    /**
     * JUnit builds a new instance for each test, so these initializers capture the static values
     * as they stand just before that test, and tearDown restores them.
     */
    private final Diffuser diffuser = LightManager.diffuser;
    private final boolean detection = LightManager.diffuserDetection;
    private final Double intensity = LightManager.intensity;
    private final LightMode lightMode = LightManager.lightMode;
    private final MeasurementSource activeSensor = LightManager.activeSensor;
    private final CameraLightSensor cameraCct = LightManager.cameraCct;
    private final CalibrationProfile profile = CalibrationDefaults.deviceCalibration;
    private MainActivity activity;
    private NavHostFragment host;
    private NavController nav;

    @Before
    public void setUp() {
        // Sensing counts as set up: the app start's own profile load neither builds a sensor nor starts the samplers.
        LightManager.sensorEnabled.setValue(Boolean.TRUE);
        // Set before the activity is built, so setup opens on the main screen with this user in
        // place.
        MainScreenReadingsTest.returningUser();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        nav = host.getNavController();
    }

    @After
    public void tearDown() {
        LightManager.diffuser = diffuser;
        LightManager.diffuserDetection = detection;
        LightManager.intensity = intensity;
        LightManager.lightMode = lightMode;
        LightManager.activeSensor = activeSensor;
        // cameraSensor is restored to the same saved value as cameraCct because
        // threeAlikeBrightSamplesDecideTheDiffuserTooltip assigns both to one camera.
        LightManager.cameraCct = LightManager.cameraSensor = cameraCct;
        LightManager.diffuserPresent = null;
        LightManager.diffuserAction = DiffuserAction.DO_NOTHING;
        // The detection window is emptied so samples pushed in one test can't count toward the
        // three alike of another.
        LightManager.sampleHistory.diffuserWindow.clear();
        LightManager.luxLive.setValue(Double.NaN);
        LightManager.sensorEnabled.setValue(Boolean.FALSE);
        DisableTouchesState.upsellShown = DisableTouchesState.sheetShowing = false;
        // commit writes the cleared preferences at once, before the next test reads them.
        AppSettings.preferences.edit().clear().commit();
        CameraSettings.load(); // no camera in the next test's device
        CalibrationDefaults.deviceCalibration = profile;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private <T> T open(int destination) {
        nav.navigate(destination);
        idle();
        // The unchecked cast lets each caller pick the fragment type; a wrong destination fails
        // with ClassCastException at the caller's assignment.
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The front camera with a profile whose accessory factor is twice the paper's, after the app start's own profile. */
    private CameraLightSensor camera() throws InterruptedException {
        // Null marks the profile as not loaded; the loop waits up to 500 x 10 ms (5 s) for
        // startup's load to fill it, so that load can't overwrite the test profile set below.
        CalibrationDefaults.deviceCalibration = null;
        for (int i = 0; i < 500 && CalibrationDefaults.deviceCalibration == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ConnectRelayTest.addFrontCamera();
        CalibrationProfile defaults = CalibrationDefaults.defaultCalibration;
        // Every diffuser maps V under the current light source to 1.0, except ACCESSORY with 2.0,
        // so the same raw value reads exactly twice as high with the accessory.
        Map<Diffuser, Map<Measurement, Map<String, Double>>> smcfs = new EnumMap<>(Diffuser.class);
        for (Diffuser d : Diffuser.values()) {
            smcfs.put(d, Collections.singletonMap(Measurement.V, Collections.singletonMap(LightManager.lightSource.name(), d == Diffuser.ACCESSORY ? 2.0 : 1.0)));
        }
        // Unit conversion and reference factors come from the default profile, so the per-diffuser
        // factors built above are the only part that differs.
        CalibrationDefaults.deviceCalibration = new CalibrationProfile(
                Collections.singletonMap(BrightnessChannel.AE, new ChannelCalibration(new Double[0][], 0.0, 80.0, smcfs, null, null)),
                ExposureMode.AE, defaults.getUnit_conversion_factors(), defaults.getReference_smcfs(), "test", "test", false, null, null);
        return new CameraLightSensor(LightMode.ILLUMINANCE);
    }

    @Test
    public void choosingTheAccessoryStoresItAndReadingsTakeItsFactor() throws Exception {
        LightManager.setDiffuser(Diffuser.PAP_80);
        CameraLightSensor camera = camera();
        // A fixed raw value of 100 makes getValue repeatable; its result on paper is the baseline
        // the factor of 2 is checked against.
        camera.lastRawValue = 100.0;
        double onPaper = camera.getValue();
        DiffuserSelectionFragment selection = open(R.id.diffuserSelectionFragment);
        selection.getBinding().optionThreeButton.performClick();
        idle();
        assertEquals(Diffuser.ACCESSORY, LightManager.diffuser);
        assertEquals("ACCESSORY", AppSettings.preferences.getString(PreferenceKey.DIFFUSER.keyName, null));
        // Same raw 100, now under ACCESSORY: 2.0 over 1.0 doubles the reading.
        assertEquals(2 * onPaper, camera.getValue(), 1e-9);
        assertEquals(R.id.mainFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void withTheAccessoryTheSettingsWaterNoticeOpensAndItsBadgeGoes() throws Exception {
        LightManager.setDiffuser(Diffuser.ACCESSORY);
        // The accessory is chosen and the camera made the active sensor before Settings opens, so
        // the water notice row shows its badge.
        LightManager.activeSensor = camera();
        open(R.id.settingsFragment);
        View row = activity.findViewById(R.id.settingsWaterNoticeRow);
        assertEquals(View.VISIBLE, row.findViewById(R.id.rowBadge).getVisibility());
        row.performClick();
        idle();
        assertEquals(R.id.waterNoticeFragment, nav.getCurrentDestination().getId());
        // The notice is a destination shown as a dialog, and opening it stores waterNoticeSeen as
        // true.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppSettings.preferences.getBoolean(PreferenceKey.waterNoticeSeen.keyName, false));
    }

    @Test
    public void withAnIntensityOverrideAnotherDiffuserIsAppliedOnlyOnceConfirmed() {
        LightManager.setDiffuser(Diffuser.ACCESSORY);
        // With an intensity of 1.5 set, tapping paper leaves the diffuser at ACCESSORY until the
        // dialog's positive button is pressed.
        LightManager.intensity = 1.5;
        DiffuserSelectionFragment selection = open(R.id.diffuserSelectionFragment);
        selection.getBinding().optionTwoButton.performClick();
        idle();
        assertEquals(Diffuser.ACCESSORY, LightManager.diffuser);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button's text is dialog_diffuser_override_confirm formatted with the name
        // of the diffuser being chosen.
        assertEquals(activity.getString(R.string.dialog_diffuser_override_confirm, activity.getString(R.string.diffuser_paper)),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Diffuser.PAP_80, LightManager.diffuser);
        assertEquals(R.id.mainFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void instructionsPageThroughFourStepsAndDoneReturnsToTheMainScreen() {
        DiffuserInstructionsFragment instructions = open(R.id.diffuserInstructionsFragment);
        // Pages 0 to 3: three Next taps reach the last page, where the button reads Done, and one
        // more tap leaves for the main screen.
        for (int page = 1; page <= 3; page++) {
            instructions.getBinding().nextButton.performClick();
            idle();
            assertEquals(page, instructions.getBinding().viewPager.getCurrentItem());
        }
        assertEquals(activity.getString(R.string.instructions_done), instructions.getBinding().nextButton.getText().toString());
        instructions.getBinding().nextButton.performClick();
        idle();
        assertEquals(R.id.mainFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void getADiffuserFromTheRequiredScreenShowsThePaperCardFirst() {
        DiffuserRequiredFragment required = open(R.id.diffuserRequiredFragment);
        required.getBinding().thirdButton.performClick();
        idle();
        GetDiffuserFragment get = (GetDiffuserFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(R.id.getDiffuserFragment, nav.getCurrentDestination().getId());
        LinearLayout cards = get.getBinding().listLayout;
        // The footer layout comes before the header in the list, which is what puts the paper card
        // first.
        assertTrue(cards.indexOfChild(get.getBinding().footerLayout) < cards.indexOfChild(get.getBinding().headerLayout));
        InsetsUtil.topInsetLiveData.setValue(80); // a status bar or a cutout: the cards start below it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The top is read first and the inset reset before asserting, so a failing check doesn't
        // leave 80 in the static LiveData for other tests.
        int top = cards.getTop();
        InsetsUtil.topInsetLiveData.setValue(0);
        assertEquals(80, top);
    }

    @Test
    public void placeAccessoryMarksTheSavedCameraPositionAndLeadsToAdjusting() {
        // Stored as x|y before the screen opens, so the overlay starts at 30.5, 40.
        AppSettings.preferences.edit().putString(PreferenceKey.SAVED_POINT.keyName, "30.5|40.0").commit();
        PlaceAccessoryFragment place = open(R.id.placeAccessoryFragment);
        View crosshair = place.getBinding().crosshairsOverlayContainer.getChildAt(0);
        assertEquals(new PointF(30.5f, 40f), ((overlay.CrosshairOverlayView) crosshair).getCrosshairsCenter());
        assertEquals(View.VISIBLE, place.getBinding().secondaryButton.getVisibility());
        place.getBinding().secondaryButton.performClick();
        idle();
        assertEquals(R.id.adjustCrosshairsFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void turningDetectionOffInItsDialogStoresItAndSaysSo() {
        LightManager.setDiffuserDetection(true);
        DiffuserDetectionFragment screen = open(R.id.diffuserDetectionFragment);
        // The subtitle opens the turn-off dialog; its positive button stores false, shows the
        // toast and returns to the main screen.
        screen.getBinding().subtitleText.performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(false, LightManager.diffuserDetection);
        assertEquals(false, AppSettings.preferences.getBoolean(PreferenceKey.DIFFUSER_DETECTION.keyName, true));
        assertEquals(activity.getString(R.string.toast_diffuser_detection_off), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.mainFragment, nav.getCurrentDestination().getId());
    }

    /** Settings' detection switch turned off opens the detection screen. */
    private DiffuserDetectionFragment detectionFromSettings() {
        // Detection starts on, so the tap on Settings' switch turns it off and leads to the
        // detection screen.
        LightManager.setDiffuserDetection(true);
        SettingsFragment settings = open(R.id.settingsFragment);
        settings.getBinding().statusRow.calibrationSwitch.performClick();
        idle();
        return (DiffuserDetectionFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theTurnOffDialogAsksAboutDetectionWithATurnOffButton() {
        detectionFromSettings().getBinding().subtitleText.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.dialog_diffuser_detection_off_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(activity.getString(R.string.dialog_diffuser_detection_off_confirm),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    @Config(qualifiers = "h700dp")
    public void withTheLightSensorTheDetectionScreenShowsWhereTheSensorIsAfterItsTimer() throws Exception {
        LightManager.activeSensor = LightManager.lightSensor;
        DiffuserDetectionFragment screen = detectionFromSettings();
        // Waits up to 100 x 50 ms for diffuserOverlay to exist and its r to be true; the overlay
        // is null until the timer fires.
        for (int i = 0; i < 100 && (screen.diffuserOverlay == null || !screen.diffuserOverlay.r); i++) {
            Thread.sleep(50); // the 1.5 s timer runs on its own thread
            idle();
        }
        assertTrue(screen.diffuserOverlay.r);
        assertEquals(activity.getString(R.string.tooltip_title_reference),
                ((TextView) screen.diffuserOverlay.getContentView().findViewById(R.id.tooltipTitle)).getText().toString());
    }

    @Test
    public void theUpsellSheetOnPaperLeadsToGettingTheAccessory() throws Exception {
        LightManager.setDiffuser(Diffuser.PAP_80);
        LightManager.activeSensor = camera(); // measuring with the camera on paper
        // The camera on paper and a launch count of 6 are the conditions set here before the main
        // screen gets its sensing signal.
        AppSettings.preferences.edit().putInt(PreferenceKey.LAUNCH_COUNT.keyName, 6).commit();
        // Sensing set up, as at each start: this screen's sensorEnabled observer (the static LiveData
        // also reaches the still resumed main screens of earlier tests, and the upsell shows once).
        new MainFragmentAction((MainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment(), 5).invoke(Boolean.TRUE);
        idle();
        assertEquals(R.id.accessoryUpsellFragment, nav.getCurrentDestination().getId());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.diffuser_upsell_title), ((TextView) sheet.findViewById(R.id.titleText)).getText().toString());
        // The sheet's action button leads on to the get-a-diffuser screen.
        sheet.findViewById(R.id.actionButton).performClick();
        idle();
        assertEquals(R.id.getDiffuserFragment, nav.getCurrentDestination().getId());
    }

    /** Bright readings push the camera's EV (above 15: a diffuser is on) into a window; three alike decide. */
    @Test
    public void threeAlikeBrightSamplesDecideTheDiffuserTooltip() throws Exception {
        // The held samplers are put back on the scheduler queue at the end so sensing goes on for
        // later tests.
        List<Runnable> samplers = LightManagerRulesTest.holdSamplers(); // they would add samples of their own
        CameraLightSensor camera = camera();
        LightManager.setDiffuserDetection(true);
        LightManager.cameraCct = LightManager.cameraSensor = camera;
        LightManager.activeSensor = camera; // the camera needs a diffuser
        LightManager.lightMode = LightMode.ILLUMINANCE;
        LightManager.luxLive.setValue(1000.0);
        // EV 10 is not above 15, so each update pushes a bare-camera sample; after two,
        // diffuserPresent is still null, and the third decides.
        camera.controller.cachedEv = 10.0; // bare camera
        LightManager.updateDiffuserState();
        LightManager.updateDiffuserState();
        assertNull(LightManager.diffuserPresent);
        LightManager.updateDiffuserState();
        // The tick it posts, set here: a post of another class's sampler, dropped at its end, blocks later posts of this static LiveData.
        LightManager.measurementValue.setValue(LightManager.lastSampleTick);
        // Idling delivers the tick to the main screen, which shows the diffuser button and the
        // tooltip whose summary leads to getting one.
        idle();
        assertEquals(DiffuserAction.ADD_DIFFUSER, LightManager.diffuserAction);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.diffuserButton).getVisibility());
        MainFragment main = (MainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        main.slideAnimator.getContentView().findViewById(R.id.summaryText).performClick(); // "Get a diffuser"
        idle();
        assertEquals(R.id.getDiffuserFragment, nav.getCurrentDestination().getId());
        // At EV 16 the first covered sample makes the last three mixed, which keeps ADD_DIFFUSER;
        // two more give three covered samples and clear the action.
        camera.controller.cachedEv = 16.0; // covered
        LightManager.updateDiffuserState();
        assertEquals(DiffuserAction.ADD_DIFFUSER, LightManager.diffuserAction); // a mixed window keeps the state
        LightManager.updateDiffuserState();
        LightManager.updateDiffuserState();
        assertEquals(DiffuserAction.DO_NOTHING, LightManager.diffuserAction);
        // With a diffuser still detected, switching to the light sensor turns the action to
        // REMOVE_DIFFUSER at the very next update.
        LightManager.activeSensor = LightManager.lightSensor; // the light sensor reads without one
        LightManager.updateDiffuserState();
        assertEquals(DiffuserAction.REMOVE_DIFFUSER, LightManager.diffuserAction);
        // With detection off, the next update sets the action back to DO_NOTHING.
        LightManager.setDiffuserDetection(false);
        LightManager.updateDiffuserState();
        assertEquals(DiffuserAction.DO_NOTHING, LightManager.diffuserAction);
        LightManager.scheduler.getQueue().addAll(samplers);
    }
}
