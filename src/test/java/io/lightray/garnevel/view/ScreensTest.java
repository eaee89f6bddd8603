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
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.NumberPicker;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.camera.IntensityUnit;
import app.config.FeatureFlags;
import app.garnevel.ConnectRelayTest;
import app.garnevel.MeasurementsHolder;
import app.light.LightManager;
import app.locale.LocaleHelper;
import app.model.AppLanguage;
import app.model.OnboardingStep;
import app.state.AppState;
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
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    private MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private MainActivity launchOnboarded() {
        prefs().edit().putBoolean(PreferenceKey.onboardingCompleted.keyName, true).commit();
        MeasurementsHolder.confirm();
        return launch();
    }

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    private void open(int destination, Bundle args) {
        nav().navigate(destination, args);
        ShadowLooper.idleMainLooper();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static SharedPreferences prefs() {
        return AppSettings.preferences;
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void firstLaunchRoutesToWelcome_acceptStoresOnboardingAndReturns() {
        launch();
        assertEquals(R.id.welcomeFragment, nav().getCurrentDestination().getId());
        click(R.id.welcomeAcceptButton);
        assertTrue(prefs().getBoolean(PreferenceKey.onboardingCompleted.keyName, false));
        assertEquals(R.id.mainFragment, nav().getCurrentDestination().getId());
        controller.pause().stop().destroy();
        launch();
        assertEquals(R.id.mainFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void welcomeTermsOpensTheTermsLink() {
        launch();
        click(R.id.welcomeTermsButton);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString(), intent.getDataString().contains("terms"));
    }

    @Test
    public void theMainScreensSettingsButtonOpensTheSettings() {
        MainScreenReadingsTest.returningUser();
        launch();
        click(R.id.settingsButton);
        assertEquals(R.id.settingsFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void eachMainScreenButtonCarriesItsOwnWord() {
        MainScreenReadingsTest.returningUser();
        launch();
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
        assertEquals(activity.getString(R.string.guides_site_url) + "/guides/?utm_source=garnevel&utm_medium=android&utm_campaign=guides",
                shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void photoTipsAndThePeripheralTitleOpenTheirSheets() {
        MainScreenReadingsTest.returningUser();
        boolean developer = FeatureFlags.isDeveloperMode();
        FeatureFlags.devModeDelegate.setValue(null, true); // the feature flag that shows the peripheral title
        try {
            launch();
            click(R.id.photoTipsButton);
            assertEquals(R.id.takeGoodPhotoFragment, nav().getCurrentDestination().getId());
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
        AppState.promptShown = false; // an earlier test's prompt in this process
        prefs().edit().putInt(PreferenceKey.LAUNCH_COUNT.keyName, 5).commit(); // this start is the 5th
        launchOnboarded();
        assertEquals(R.id.alertScreenFragment, nav().getCurrentDestination().getId());
        assertEquals(10, prefs().getInt(PreferenceKey.reviewPromptInterval.keyName, 5));
    }

    @Test
    public void theStoreListsTheTriggeringSourcesGroupFirst() {
        launchOnboarded();
        Bundle args = new Bundle();
        args.putString("trigger", "HPS");
        open(R.id.storeFragment, args);
        ViewGroup groups = activity.findViewById(R.id.storeGroups);
        assertEquals(LightPresets.presetGroups.size(), groups.getChildCount());
        assertEquals(activity.getString(R.string.app_hps),
                ((TextView) groups.getChildAt(0).findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void onboardingAsksForTheCameraAtItsStepAndADenialLeadsToTheSettings() {
        ConnectRelayTest.addFrontCamera(); // so the camera steps apply
        AppState.currentStep = OnboardingStep.NOT_ONBOARDING;
        prefs().edit().putBoolean(PreferenceKey.tutorialShown.keyName, true).commit(); // its swipe step would come first
        try {
            launchOnboarded();
            assertEquals(OnboardingStep.WHY_FRONTCAM, AppState.currentStep);
            click(R.id.measurementInfoTitle); // the overlay's next (MainFragmentClickListener 8)
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertEquals(OnboardingStep.REQUEST_CAM_ACCESS, AppState.currentStep);
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
            ShadowLooper.idleMainLooper();
            assertEquals(activity.getString(R.string.camera_permission_settings), ShadowToast.getTextOfLatestToast());
            assertEquals("android.settings.APPLICATION_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        } finally {
            ConnectRelayTest.forgetFrontCamera();
        }
    }

    @Test
    public void coreSelectionSwitchesTheSourceWithToast() {
        launchOnboarded();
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
        tabs.getTabAt(IntensityUnit.FC.tabPosition).select();
        ShadowLooper.idleMainLooper();
        assertEquals(IntensityUnit.FC, LightManager.intensityUnit);
        assertEquals(IntensityUnit.FC.ordinal(), prefs().getInt(PreferenceKey.INTENSITY_UNIT.keyName, -1));
    }

    @Test
    public void proSwitchesSpringBackAndAskForProWhenNotPro() {
        launchOnboarded();
        open(R.id.settingsFragment, null);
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
        assertFalse(LightManager.autoMode);
    }

    @Test
    public void pickedLanguageIsStoredAppliedAndToasted() {
        launchOnboarded();
        open(R.id.settingsFragment, null);
        click(R.id.settingsLanguageSelector);
        assertEquals(R.id.languagePickerFragment, nav().getCurrentDestination().getId());
        NumberPicker picker = activity.findViewById(R.id.languagePicker);
        picker.setValue(AppLanguage.DE.ordinal());
        click(R.id.languageApplyButton);
        assertEquals(AppLanguage.DE.languageName, prefs().getString(PreferenceKey.appLanguageKey.keyName, null));
        assertEquals(AppLanguage.DE, LocaleHelper.appLanguage);
        assertEquals("de", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(activity.getString(R.string.language_changed), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.settingsFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void germanPickedShowsGermanInSettingsADialogAndTheMainScreenAndEnglishBringsEnglishBack() {
        launchOnboarded();
        pickLanguage(AppLanguage.DE);
        assertTrue(shownTexts().containsAll(List.of("Über Garnevel", "Pro erforderlich", "Photosynthetische Photonenflussdichte")));
        pickLanguage(AppLanguage.EN);
        assertTrue(shownTexts().containsAll(List.of("About Garnevel", "Pro required", "Photosynthetic photon flux density")));
    }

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

    private static void addTexts(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) addTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
