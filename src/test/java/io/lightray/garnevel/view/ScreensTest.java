/*
 * Robolectric tests that start MainActivity and drive its navigation graph with clicks, synthetic
 * touch gestures and permission results, then check the current destination, stored preferences,
 * static app state, toasts and started intents. Every test launches through launch() or
 * launchOnboarded(), which idle the main looper so that fragment transactions and posted work
 * finish before anything is asserted, and tearDown destroys whatever activity is left. Many tests
 * set static fields (AppState, LightManager, FeatureFlags, SensorState) and shared preferences
 * before launching, because the activity reads them as it starts. Because static fields outlive a
 * single test in the same process, tests reset them first or restore them in finally blocks. The
 * onboarding tests step through the tutorial with startWithFrontCamera and touch, the way a user
 * would.
 */
package io.lightray.garnevel.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.NumberPicker;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.camera.IntensityUnit;
import billing.BillingClientBase;
import app.config.FeatureFlags;
import app.garnevel.ConnectRelayTest;
import app.garnevel.MeasurementsHolder;
import app.garnevel.SensorState;
import app.light.LightManager;
import app.light.LightManagerRulesTest;
import app.locale.LocaleHelper;
import app.model.AppLanguage;
import app.model.OnboardingStep;
import app.state.AppState;
import app.state.OverlayState;
import app.state.OverlayStateHolder;
import app.ui.feature.AppSettings;
import io.lightray.garnevel.R;
import io.lightray.garnevel.main.MainActivity;
import io.lightray.garnevel.main.view.MainScreenReadingsTest;
import measurement.MeasurementSourceType;
import prefs.PreferenceKey;
import presets.LightPresets;

/** Welcome, the main screen's buttons, core selection, settings and language picker, in the app's own activity and graph. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Kept in a field so that tearDown, and a test that restarts the app, can drive the activity's
     * lifecycle; each launch() replaces it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * setup() takes the activity through create, start and resume; the looper is then idled so the
     * start destination and any navigation it posts have settled.
     */
    private MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * commit() rather than apply() so the flag is written before the new activity reads it;
     * without the flag a launch routes to the welcome screen.
     */
    private MainActivity launchOnboarded() {
        prefs().edit().putBoolean(PreferenceKey.onboardingCompleted.keyName, true).commit();
        MeasurementsHolder.confirm();
        return launch();
    }

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /**
     * Idling after navigate lets the destination's view be created, so findViewById can find its
     * widgets right after this returns.
     */
    private void open(int destination, Bundle args) {
        nav().navigate(destination, args);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Looks the id up in the whole activity hierarchy, so it must resolve to the view on the
     * current screen; idling lets the click's navigation or posted work finish.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The app's own preference object, so tests write and read the same store the app uses.
     */
    private static SharedPreferences prefs() {
        return AppSettings.preferences;
    }

    @After
    public void tearDown() {
        // controller is null when a test fails before launching; when a test has launched twice,
        // only the last activity is still live here.
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void firstLaunchRoutesToWelcome_acceptStoresOnboardingAndReturns() {
        // With fresh preferences the onboarding flag is unset, so the start goes to the welcome
        // screen.
        launch();
        assertEquals(R.id.welcomeFragment, nav().getCurrentDestination().getId());
        click(R.id.welcomeAcceptButton);
        assertTrue(prefs().getBoolean(PreferenceKey.onboardingCompleted.keyName, false));
        assertEquals(R.id.mainFragment, nav().getCurrentDestination().getId());
        // Destroying and relaunching shows the accepted flag survives a restart: the second start
        // goes straight to the main screen.
        controller.pause().stop().destroy();
        launch();
        assertEquals(R.id.mainFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void welcomeTermsOpensTheTermsLink() {
        launch();
        click(R.id.welcomeTermsButton);
        // The link opens as the next started activity; if the click starts nothing this returns
        // null and the next line fails.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The data string doubles as the failure message, so a mismatch shows the actual link.
        assertTrue(intent.getDataString(), intent.getDataString().contains("terms"));
    }

    @Test
    public void theMainScreensSettingsButtonOpensTheSettings() {
        MainScreenReadingsTest.returningUser();
        // With no intensity of the user's own, the custom calibration row in settings stays
        // hidden.
        LightManager.intensity = null; // no calibration of the user's own
        launch();
        click(R.id.settingsButton);
        assertEquals(R.id.settingsFragment, nav().getCurrentDestination().getId());
        assertEquals(View.GONE, activity.findViewById(R.id.settingsCustomCalibration).getVisibility());
    }

    @Test
    public void theLevelListensOnlyWhileTheMainScreensViewIsUp() {
        MainScreenReadingsTest.returningUser();
        // Set before launch because the start reads it; cleared in finally so later tests start
        // without one.
        SensorState.rotationSensor = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR); // as the app's start finds one
        try {
            launch();
            // A test purchase makes the pro switch stay on; without it the switch springs back, as
            // proSwitchesSpringBackAndAskForProWhenNotPro shows.
            BillingClientBase.addTestPurchase("pro");
            ShadowLooper.idleMainLooper();
            click(R.id.settingsButton);
            click(R.id.settingsPositionSwitch); // the level, a pro setting
            // Back returns to the main screen, whose view registers the listener; opening settings
            // again must unregister it.
            activity.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper();
            assertTrue(shadowOf(SensorState.sensorManager).hasListener(SensorState.listener));
            click(R.id.settingsButton);
            assertFalse(shadowOf(SensorState.sensorManager).hasListener(SensorState.listener));
        } finally {
            SensorState.rotationSensor = null;
            BillingClientBase.clearTestPurchases();
        }
    }

    @Test
    public void eachMainScreenButtonCarriesItsOwnWord() {
        MainScreenReadingsTest.returningUser();
        launch();
        // Each content description goes into a set, so two buttons sharing a word leave the set
        // smaller than the array and the count check fails.
        int[] buttons = {R.id.photoTipsButton, R.id.guidesButton, R.id.storeButton, R.id.foldWarningButton, R.id.diffuserButton,
                R.id.peakingWarningButton, R.id.levelIcon, R.id.lightSourceButton, R.id.settingsButton};
        Set<CharSequence> words = new HashSet<>();
        for (int id : buttons) words.add(activity.findViewById(id).getContentDescription());
        assertEquals(buttons.length, words.size());
    }

    @Test
    public void theGuidesButtonLoadsTheOverviewGuide() {
        MainScreenReadingsTest.returningUser();
        launch();
        click(R.id.guidesButton);
        WebView webView = activity.findViewById(R.id.webView);
        // The expected URL is the resource's base address plus the guides path and its query
        // string.
        assertEquals(activity.getString(R.string.guides_site_url) + "/guides/?utm_source=garnevel&utm_medium=android&utm_campaign=guides",
                shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void photoTipsAndThePeripheralTitleOpenTheirSheets() {
        MainScreenReadingsTest.returningUser();
        // Saved here and put back in finally, so the forced developer mode does not leak into
        // later tests.
        boolean developer = FeatureFlags.isDeveloperMode();
        FeatureFlags.devModeDelegate.setValue(null, true); // the feature flag that shows the peripheral title
        try {
            launch();
            click(R.id.photoTipsButton);
            assertEquals(R.id.takeGoodPhotoFragment, nav().getCurrentDestination().getId());
            // The tips destination shows as a dialog; dismissing it and idling returns to the main
            // screen so developerButton can be found.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
            ShadowLooper.idleMainLooper();
            click(R.id.developerButton);
            assertEquals(R.id.peripheralConnectionFragment, nav().getCurrentDestination().getId());
        } finally {
            FeatureFlags.devModeDelegate.setValue(null, developer);
        }
    }

    @Test
    public void theFifthLaunchShowsTheReviewPromptAndTheIntervalDoubles() {
        // Reset because the flag is static and a prompt shown in an earlier test would suppress
        // this one.
        AppState.promptShown = false; // an earlier test's prompt in this process
        // With the count stored as 5 this start is the fifth; after the prompt the interval must
        // read 10, so the fallback 5 passed to getInt would fail the check.
        prefs().edit().putInt(PreferenceKey.LAUNCH_COUNT.keyName, 5).commit(); // this start is the 5th
        launchOnboarded();
        assertEquals(R.id.alertScreenFragment, nav().getCurrentDestination().getId());
        assertEquals(10, prefs().getInt(PreferenceKey.reviewPromptInterval.keyName, 5));
    }

    @Test
    public void theStoreListsTheTriggeringSourcesGroupFirst() {
        launchOnboarded();
        Bundle args = new Bundle();
        // The store is opened as if triggered by this source, so its group must come first among
        // one child view per preset group.
        args.putString("trigger", "HPS");
        open(R.id.storeFragment, args);
        ViewGroup groups = activity.findViewById(R.id.storeGroups);
        assertEquals(LightPresets.presetGroups.size(), groups.getChildCount());
        assertEquals(activity.getString(R.string.app_hps),
                ((TextView) groups.getChildAt(0).findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void onboardingAsksForTheCameraAtItsStepAndADenialLeadsToTheSettings() {
        // A front camera makes the camera onboarding steps apply; it is removed in finally.
        ConnectRelayTest.addFrontCamera(); // so the camera steps apply
        // Reset because a step left by an earlier test would change where onboarding resumes.
        AppState.currentStep = OnboardingStep.NOT_ONBOARDING;
        prefs().edit().putBoolean(PreferenceKey.tutorialShown.keyName, true).commit(); // its swipe step would come first
        try {
            launchOnboarded();
            assertEquals(OnboardingStep.WHY_FRONTCAM, AppState.currentStep);
            click(R.id.onboardingActionButton); // Continue (MainFragmentClickListener 8)
            // Two seconds of looper time let the delayed step change and the permission request
            // run.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertEquals(OnboardingStep.REQUEST_CAM_ACCESS, AppState.currentStep);
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
            // The result is delivered straight to the activity, since no system permission dialog
            // runs under Robolectric.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
            ShadowLooper.idleMainLooper();
            assertEquals(activity.getString(R.string.camera_permission_settings), ShadowToast.getTextOfLatestToast());
            // After a denial the app shows the settings hint and opens the app settings screen.
            assertEquals("android.settings.APPLICATION_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        } finally {
            ConnectRelayTest.forgetFrontCamera();
        }
    }

    /**
     * The launch-th start past the welcome with the front camera, at step (NOT_ONBOARDING: as the
     * app starts); from the 2nd start the camera is set up and the tutorial seen.
     */
    private void startWithFrontCamera(OnboardingStep step, int launch) {
        // launch > 1 marks camera setup and the tutorial as done, so only the first start (launch
        // 1) runs the full camera and swipe steps.
        prefs().edit().putInt(PreferenceKey.LAUNCH_COUNT.keyName, launch).putBoolean(PreferenceKey.cameraSetupCompleted.keyName, launch > 1)
                .putBoolean(PreferenceKey.tutorialShown.keyName, launch > 1).commit();
        ConnectRelayTest.addFrontCamera();
        AppState.currentStep = step;
        // These static fields are reset because earlier tests in the process can leave onboarding
        // half-way or a prompt or overlay open.
        AppState.isOnboarding = false;
        AppState.pendingStep = OnboardingStep.NOT_ONBOARDING;
        AppState.currentPrompt = null; // an earlier test's prompt in this process
        OverlayStateHolder.state = OverlayState.CLOSED;
        launchOnboarded();
        // One second of looper time lets the first onboarding step, shown after a delay, appear.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** A finger on the view's middle, moved by dx px within 100 ms, then lifted. */
    private void touch(int id, float dx) {
        View view = activity.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The gesture is centred on the view: it starts dx/2 from the middle and ends dx/2 past
        // it, so with dx = -200 it runs from 100 px right of centre to 100 px left.
        float x = at[0] + view.getWidth() / 2f - dx / 2, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 10 ms apart, each adding dx/10, give the pager or scroller a steady swipe that
        // lasts 100 ms.
        for (int i = 1; i <= 10; i++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y, 0));
        // A second of looper time lets flings, page changes and step transitions finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void aFirstRunKeepsTheCameraStepAndAfterTheGrantTheSwipeStepFollows() throws Exception {
        // no reading yet, as on a first run (the tutorial is for users without one)
        LightManagerRulesTest.releaseEarlierReadings();
        // NaN in every reading stands for no reading yet, which is what keeps the tutorial path
        // for a first run.
        for (MutableLiveData reading : new MutableLiveData[] {LightManager.luxLive, LightManager.luxMinLive, LightManager.cctLive, LightManager.cctChangeLive, LightManager.dimmingLive}) {
            reading.setValue(Double.NaN);
        }
        try {
            startWithFrontCamera(OnboardingStep.NOT_ONBOARDING, 1);
            assertEquals(OnboardingStep.WHY_FRONTCAM, AppState.currentStep);
            touch(R.id.onboardingActionButton, 0);
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
            // The permission is granted in the shadow application as well, so later permission
            // checks agree with the granted result delivered below.
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(OnboardingStep.SWIPE_TO_CHANGE_MEASUREMENT, AppState.currentStep);
        } finally {
            ConnectRelayTest.forgetFrontCamera();
        }
    }

    @Test
    public void swipingThePageMovesTheSwipeStepOnAndTheNextStepsLabelHasRoom() {
        try {
            startWithFrontCamera(OnboardingStep.SWIPE_TO_CHANGE_MEASUREMENT, 1);
            // A negative dx drags leftwards, which moves the pager from page 0 to page 1.
            touch(R.id.measurementPager, -200);
            assertEquals(1, ((ViewPager2) activity.findViewById(R.id.measurementPager)).getCurrentItem());
            assertEquals(OnboardingStep.SELECT_LIGHT_SOURCE, AppState.currentStep);
            TextView label = activity.findViewById(R.id.onboardingViewTopLabel);
            assertEquals(activity.getString(R.string.description_adding_songs_3), label.getText().toString());
            // The label must be tall enough for all of its wrapped lines, so no line of the next
            // step's text is cut off.
            assertTrue(label.getHeight() >= label.getLineHeight() * label.getLineCount());
        } finally {
            ConnectRelayTest.forgetFrontCamera();
        }
    }

    @Test
    public void skipEndsTheOnboarding() {
        try {
            startWithFrontCamera(OnboardingStep.NOT_ONBOARDING, 1);
            touch(R.id.onboardingSkipButton, 0);
            assertEquals(OnboardingStep.NOT_ONBOARDING, AppState.currentStep);
        } finally {
            ConnectRelayTest.forgetFrontCamera();
        }
    }

    @Test
    public void theLightSourceStepsGoOnByTheUsersTapsAndSwipesToAReadableFinish() {
        try {
            startWithFrontCamera(OnboardingStep.SELECT_LIGHT_SOURCE, 1);
            touch(R.id.lightSourceButton, 0);
            assertEquals(OnboardingStep.SWIPE_TO_SEE_ALL_LIGHT_SOURCES, AppState.currentStep);
            // A leftward drag of 150 px across the selection view counts as the swipe that step
            // asks for.
            touch(R.id.lightSourceSelectionView, -150);
            assertEquals(OnboardingStep.TAP_TO_ACTIVATE, AppState.currentStep);
            touch(R.id.lightSourceSelectionCircle, 0); // the light source in the middle
            assertEquals(OnboardingStep.GREAT_FINISHED, AppState.currentStep);
            View finish = activity.findViewById(R.id.onboardingActionButton);
            int[] at = new int[2];
            finish.getLocationInWindow(at);
            // The finish button's bottom edge, in window coordinates, must not pass the height of
            // the top onboarding view, so the button can be read and tapped.
            assertTrue(at[1] + finish.getHeight() <= activity.findViewById(R.id.onboardingViewTop).getHeight());
            touch(R.id.onboardingActionButton, 0);
            assertEquals(OnboardingStep.NOT_ONBOARDING, AppState.currentStep);
        } finally {
            ConnectRelayTest.forgetFrontCamera();
        }
    }

    @Test
    public void holdingTheReadingAtTheProTipFollowsIt() throws InterruptedException {
        try {
            prefs().edit().putBoolean(PreferenceKey.holdModeOnboardingViewed.keyName, false).commit();
            // A third start with the hold tip not yet viewed makes the pro tip due.
            startWithFrontCamera(OnboardingStep.NOT_ONBOARDING, 3); // the hold pro tip is due
            assertEquals(OnboardingStep.PRO_TIP, AppState.currentStep);
            View hold = activity.findViewById(R.id.measurementArea);
            int[] at = new int[2];
            hold.getLocationInWindow(at);
            // Only a down event is sent, so the finger stays on the reading area for as long as
            // the loop below runs.
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 50, at[1] + 50, 0));
            // Polls up to 50 times, 100 ms of real time each and 5 s in all, because the hold is
            // checked on a timer thread that runs on real time; the looper is idled too so its
            // result reaches the main thread.
            for (int i = 0; i < 50 && AppState.currentStep == OnboardingStep.PRO_TIP; i++) {
                Thread.sleep(100); // the hold is checked a second later, on the tip's own timer thread
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            assertEquals(OnboardingStep.NOT_ONBOARDING, AppState.currentStep);
            assertTrue(prefs().getBoolean(PreferenceKey.holdModeOnboardingViewed.keyName, false));
            // The finger is lifted so the activity is not left with a held touch when the test
            // ends.
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, at[0] + 50, at[1] + 50, 0));
        } finally {
            ConnectRelayTest.forgetFrontCamera();
        }
    }

    @Test
    public void aFollowedProTipIsNotShownAgain() {
        try {
            prefs().edit().putBoolean(PreferenceKey.holdModeOnboardingViewed.keyName, true).commit();
            startWithFrontCamera(OnboardingStep.NOT_ONBOARDING, 3);
            assertEquals(OnboardingStep.NOT_ONBOARDING, AppState.currentStep);
        } finally {
            ConnectRelayTest.forgetFrontCamera();
        }
    }

    @Test
    public void coreSelectionSwitchesTheSourceWithToast() {
        launchOnboarded();
        // Starting from ALS gives the toast both a previous and a new source name to show.
        LightManager.setActiveSensor(MeasurementSourceType.ALS);
        Bundle args = new Bundle();
        args.putBoolean("openedFromSettings", true);
        open(R.id.coreSelectionFragment, args);
        click(R.id.coreCamButton);
        assertEquals(MeasurementSourceType.CAM, LightManager.sensorType); // no camera here: the choice is stored, none opens
        assertTrue(prefs().getBoolean(PreferenceKey.cameraSetupCompleted.keyName, false));
        assertEquals(activity.getString(R.string.measuring_core_changed, MeasurementSourceType.ALS.getLabel(), MeasurementSourceType.CAM.getLabel()),
                ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.mainFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void settingsUnitTabStoresFootCandles() {
        launchOnboarded();
        open(R.id.settingsFragment, null);
        TabLayout tabs = activity.findViewById(R.id.settingsUnitRow).findViewById(R.id.tabs);
        // Each unit's tab is selected through its own tabPosition, so this does not rely on the
        // tab order.
        tabs.getTabAt(IntensityUnit.FC.tabPosition).select();
        ShadowLooper.idleMainLooper();
        assertEquals(IntensityUnit.FC, LightManager.intensityUnit);
        // The unit is stored by ordinal; the fallback -1 fails the check when nothing was stored.
        assertEquals(IntensityUnit.FC.ordinal(), prefs().getInt(PreferenceKey.INTENSITY_UNIT.keyName, -1));
    }

    @Test
    public void proSwitchesSpringBackAndAskForProWhenNotPro() {
        launchOnboarded();
        open(R.id.settingsFragment, null);
        // Both pro switches must spring back off and show the pro dialog while there is no
        // purchase; the dialog is dismissed before the next switch is tried.
        for (int id : new int[]{R.id.settingsAdvancedReadingsSwitch, R.id.settingsLatchingSwitch}) {
            SwitchMaterial proSwitch = activity.findViewById(id);
            proSwitch.performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(proSwitch.isChecked());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            assertTrue(dialog.isShowing());
            dialog.dismiss();
        }
        // Clicking the latching switch must not turn on auto mode without pro.
        assertFalse(LightManager.autoMode);
    }

    @Test
    public void pickedLanguageIsStoredAppliedAndToasted() {
        launchOnboarded();
        open(R.id.settingsFragment, null);
        click(R.id.settingsLanguageSelector);
        assertEquals(R.id.languagePickerFragment, nav().getCurrentDestination().getId());
        NumberPicker picker = activity.findViewById(R.id.languagePicker);
        // The picker's value is the language's ordinal, so the picker's entries follow the enum's
        // order.
        picker.setValue(AppLanguage.DE.ordinal());
        click(R.id.languageApplyButton);
        assertEquals(AppLanguage.DE.languageName, prefs().getString(PreferenceKey.appLanguageKey.keyName, null));
        assertEquals(AppLanguage.DE, LocaleHelper.appLanguage);
        // Applying the language changes the activity's resource configuration, not only the stored
        // value.
        assertEquals("de", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(activity.getString(R.string.language_changed), ShadowToast.getTextOfLatestToast());
        // Apply returns to settings, which pickLanguage and shownTexts rely on.
        assertEquals(R.id.settingsFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void germanPickedShowsGermanInSettingsADialogAndTheMainScreenAndEnglishBringsEnglishBack() {
        launchOnboarded();
        pickLanguage(AppLanguage.DE);
        // Settings, the pro dialog and the main screen are each checked for a known German text.
        assertTrue(shownTexts().containsAll(List.of("Über Garnevel", "Pro erforderlich", "Photosynthetische Photonenflussdichte")));
        pickLanguage(AppLanguage.EN);
        assertTrue(shownTexts().containsAll(List.of("About Garnevel", "Pro required", "Photosynthetic photon flux density")));
    }

    /**
     * Ends back on the settings screen, because apply navigates back there.
     */
    private void pickLanguage(AppLanguage language) {
        open(R.id.settingsFragment, null);
        click(R.id.settingsLanguageSelector);
        ((NumberPicker) activity.findViewById(R.id.languagePicker)).setValue(language.ordinal());
        click(R.id.languageApplyButton);
    }

    /** The texts of Settings (where apply leads back), of the dialog its advanced-readings switch opens, and of the main screen. */
    private List<String> shownTexts() {
        List<String> texts = new ArrayList<>();
        addTexts(activity.getWindow().getDecorView(), texts);
        click(R.id.settingsAdvancedReadingsSwitch);
        Dialog dialog = ShadowDialog.getLatestDialog();
        addTexts(dialog.getWindow().getDecorView(), texts);
        dialog.dismiss();
        nav().navigateUp();
        ShadowLooper.idleMainLooper();
        addTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Walks the tree depth-first; buttons and switches are TextView subclasses and so add their
     * text too, and duplicates are kept.
     */
    private static void addTexts(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) addTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
