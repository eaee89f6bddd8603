/*
 * Walks the user calibration flow inside MainActivity and its navigation graph. Some tests start
 * in Settings and tap through the explanation, the reference choice, the paged steps and the
 * countdown; others open the flow's first destination directly. The helpers prepare a returning
 * user with a shadow ambient light sensor and feed fixed lux values through
 * MainScreenReadingsTest.sense. The state lives in statics (LightManager, CalibrationState,
 * FeatureFlags, preferences), so tearDown destroys the activity and turns intensity back off.
 */
package io.lightray.garnevel.calibration.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.calibration.CalibrationPageViewModel;
import app.calibration.CalibrationState;
import app.calibration.ui.CalibrationAdapter;
import app.camera.IntensityUnit;
import app.config.FeatureFlags;
import app.light.LightManager;
import app.light.LightManagerRulesTest;
import io.lightray.garnevel.R;
import io.lightray.garnevel.main.MainActivity;
import io.lightray.garnevel.main.view.MainScreenReadingsTest;
import measurement.MeasurementSourceType;
import prefs.AdvancedReadingsKey;
import prefs.AppPreferences;
import prefs.PreferenceKey;
import sensor.LightSensor;

/** The calibration flow from its first screen, in the app's activity and graph. */
@RunWith(RobolectricTestRunner.class)
public class UserCalibrationTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private NavHostFragment host;

    /**
     * Builds a fresh activity, navigates straight to the destination, and after the looper idles
     * returns the primary navigation fragment, which is the one just shown.
     */
    private Fragment open(int destination) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(destination);
        shadowOf(Looper.getMainLooper()).idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @After
    public void tearDown() {
        // controller stays null when a test fails before building an activity.
        if (controller != null) controller.pause().stop().destroy();
        LightManager.setIntensityEnabled(false); // later test classes read uncalibrated readings
    }

    /** A returning user with the light sensor and no calibration of their own, on the main screen's PPFD page, opens Settings. */
    private void openSettingsWithTheLightSensor() throws Exception {
        // Earlier tests' readings are released first, and the shadow TYPE_LIGHT sensor is
        // registered before sensing resumes so there is a light sensor to find.
        LightManagerRulesTest.releaseEarlierReadings();
        shadowOf(LightSensor.DEFAULT.sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        MainScreenReadingsTest.returningUser();
        LightManager.setActiveSensor(MeasurementSourceType.ALS);
        LightManager.setSensorType(MeasurementSourceType.ALS);
        LightManager.setIntensityEnabled(false);
        LightManager.intensityUnit = IntensityUnit.LUX;
        LightManager.resumeSensing();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Polls up to 100 times at 50 ms (about 5 s) until sensorEnabled is TRUE; the sleep lets
        // work on other threads move on between idles of the main looper.
        for (int i = 0; i < 100 && !Boolean.TRUE.equals(LightManager.sensorEnabled.getValue()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((TabLayout) activity.findViewById(R.id.measurementTabs)).getTabAt(0).select();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(R.id.settingsFragment);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The ViewPager2's first child is its RecyclerView; findViewHolderForAdapterPosition gives
     * null for a page that isn't bound, so callers first page to it.
     */
    private View page(int position) {
        RecyclerView pages = (RecyclerView) ((ViewPager2) activity.findViewById(R.id.calibrationPager)).getChildAt(0);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    /** From Settings, by taps: the calibration row, Calibrate, the reference meter, the steps with a 1000 lux reference, 800 lux measured, the countdown. */
    private UserCalibrationFragment calibrateAt800LuxAgainst1000() throws Exception {
        tap(R.id.settingsCalibrationRow);
        // The explanation offers a reference button when the feature is enabled and only the
        // primary button otherwise.
        tap(LightManager.isFeatureEnabled() ? R.id.referenceButton : R.id.primaryButton);
        ((UserCalibrationReferenceFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding().referenceItem.rootView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two Next taps move from page 0 to page 2, the page with the reference input.
        tap(R.id.nextButton);
        tap(R.id.nextButton);
        EditText input = page(2).findViewById(R.id.inputField);
        // An empty reference submitted with Done must leave Next disabled before a real value is
        // typed.
        input.setText(""); // an empty reference
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.findViewById(R.id.nextButton).isEnabled());
        input.setText("1000");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        tap(R.id.nextButton);
        // 800 lux sensed against a 1000 lux reference, so the factor the flow should store is 1000
        // / 800 = 1.25.
        MainScreenReadingsTest.sense(800f);
        assertEquals("800", ((TextView) page(3).findViewById(R.id.measurementValue)).getText().toString());
        assertTrue(activity.findViewById(R.id.nextButton).isEnabled());
        tap(R.id.nextButton);
        // Twelve seconds of looper time let the countdown run out, after which the primary
        // fragment is the steps screen showing completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        return (UserCalibrationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void settingsCalibrationRowOpensTheExplanation() throws Exception {
        openSettingsWithTheLightSensor();
        tap(R.id.settingsCalibrationRow);
        assertEquals(R.id.userCalibrationExplanationFragment, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void measuringStepTakesLuxWhileTheMainScreenShowsPpfd() throws Exception {
        openSettingsWithTheLightSensor();
        UserCalibrationFragment steps = calibrateAt800LuxAgainst1000();
        assertEquals(activity.getString(R.string.ID_CALIB_COMPLETED), steps.getBinding().titleText.getText().toString());
        // 1.25 is the reference over the measured lux, taken in lux even though the main screen
        // was on PPFD.
        assertEquals(1.25, LightManager.intensity, 1e-9);
    }

    @Test
    public void finishingKeepsTheNewCalibrationOn() throws Exception {
        openSettingsWithTheLightSensor();
        calibrateAt800LuxAgainst1000().getBinding().actionButton.performClick(); // Finish
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.settingsFragment, host.getNavController().getCurrentDestination().getId());
        assertTrue(((SwitchMaterial) activity.findViewById(R.id.settingsCustomIntensitySwitch)).isChecked());
        assertTrue(AppPreferences.appPreferences.getBoolean(AdvancedReadingsKey.USE_INTENSITY_ALS.name, false));
        host.getNavController().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        ((TabLayout) activity.findViewById(R.id.measurementTabs)).getTabAt(2).select();
        MainScreenReadingsTest.sense(800f);
        RecyclerView pages = (RecyclerView) ((ViewPager2) activity.findViewById(R.id.measurementPager)).getChildAt(0);
        assertEquals("1000.0", ((TextView) pages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.pageValue)).getText().toString());
    }

    @Test
    public void tenTapsOnHelpToggleDeveloperModeWithAToast() {
        UserCalibrationReferenceFragment reference = (UserCalibrationReferenceFragment) open(R.id.calibration_flow);
        boolean before = FeatureFlags.isDeveloperMode();
        View help = reference.getBinding().helpButton;
        assertEquals(before ? View.VISIBLE : View.GONE, reference.getBinding().developerItem.rootView.getVisibility());
        // Nine taps must not toggle the mode; only the tenth does, whichever way it was.
        for (int i = 0; i < 9; i++) help.performClick();
        assertEquals(before, FeatureFlags.isDeveloperMode());
        help.performClick();
        assertEquals(!before, FeatureFlags.isDeveloperMode());
        // The stored flag is read with the old value as default, so the check fails if nothing was
        // written as well as if the wrong value was.
        assertEquals(!before, FeatureFlags.encryptedPreferences.getBoolean(PreferenceKey.DEVELOPER_MODE_KEY.keyName, before));
        // The toast text differs with the direction of the toggle.
        assertEquals(before ? "Goodbye Developer \ud83d\udc4b" : "Welcome Developer \ud83e\udd13", ShadowToast.getTextOfLatestToast());
        assertEquals(before ? View.GONE : View.VISIBLE, reference.getBinding().developerItem.rootView.getVisibility());
    }

    @Test
    public void referenceAtTheMinimumIsRefusedWithTheTooltipAndAboveItIsTaken() {
        UserCalibrationReferenceFragment reference = (UserCalibrationReferenceFragment) open(R.id.calibration_flow);
        reference.getBinding().referenceItem.rootView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UserCalibrationFragment steps = (UserCalibrationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Jumps to page 2 without animation so the input page is bound before its view is looked
        // up.
        steps.getBinding().pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        View page = ((RecyclerView) steps.getBinding().pager.getChildAt(0)).findViewHolderForAdapterPosition(2).itemView;
        EditText input = page.findViewById(R.id.inputField);

        input.setText("500");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // 500, the minimum, is refused: the low-light warning shows, the intensity stays NaN, Next
        // stays off and the page model carries a tooltip; the looper clock moves 200 ms instead of
        // only running due tasks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, page.findViewById(R.id.lowLightWarning).getVisibility());
        assertTrue(Double.isNaN(CalibrationState.getIntensity()));
        assertFalse(steps.getBinding().nextButton.isEnabled());
        List<?> items = (List<?>) ((CalibrationAdapter) steps.getBinding().pager.getAdapter()).getItems();
        assertNotNull(((CalibrationPageViewModel) items.get(2)).getTooltip());

        // 501, one above the minimum, is taken as is and enables Next.
        input.setText("501");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.findViewById(R.id.lowLightWarning).getVisibility());
        assertEquals(501.0, CalibrationState.getIntensity(), 0);
        assertTrue(steps.getBinding().nextButton.isEnabled());

        input.setText("612.5"); // a fraction: taken, and shown whole as the page shows it
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(612.5, CalibrationState.getIntensity(), 0);
        // 612.5 is kept with its fraction in CalibrationState, while the field's text is rewritten
        // as 612.
        assertEquals("612", input.getText().toString());

        RecyclerView pages = (RecyclerView) steps.getBinding().pager.getChildAt(0);
        // Binding the same holder a second time must leave the page's tabs at 2 rather than adding
        // them again.
        pages.getAdapter().bindViewHolder(pages.findViewHolderForAdapterPosition(2), 2); // the page bound again
        assertEquals(2, ((TabLayout) page.findViewById(R.id.tabs)).getTabCount());
    }
}
