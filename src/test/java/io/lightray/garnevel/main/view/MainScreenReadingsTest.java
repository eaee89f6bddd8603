/*
 * Feeds the main screen through Robolectric's shadow sensor manager and follows the readings into
 * the measurement pager. It covers per-page values, hold while a finger is down, a unit picked in
 * Settings, spoken readings, each page holder's own observers, the range-row layout, and the info
 * card. Samplers take the readings on their own thread in real time, so setUp and sense() sleep
 * and then drain the main looper in bounded loops. Much of LightManager is static and survives
 * between test classes. setUp therefore resets the sensor choice, unit, DLI hours and hold, and
 * tearDown restores auto mode, colour-temperature availability and test purchases. Other test
 * classes reuse returningUser() and sense().
 */
package io.lightray.garnevel.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import app.camera.IntensityUnit;
import app.common.ValueFormatter;
import app.garnevel.TtsInitListener;
import app.garnevel.MeasurementsHolder;
import app.light.LightManager;
import app.light.LightManagerRulesTest;
import app.main.MeasurementAdapter;
import app.main.MeasurementViewHolder;
import app.ui.binding.CalibrationBinding;
import app.model.MeasurementItem;
import app.ui.feature.AppSettings;
import io.lightray.garnevel.R;
import io.lightray.garnevel.main.MainActivity;
import measurement.MeasurementSourceType;
import prefs.PreferenceKey;
import billing.BillingClientBase;
import sensor.LightSensor;

/** The main screen fed by the ambient light sensor: pages, hold, info card. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenReadingsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** A user who has been through the welcome, the tutorial and the updated-measurements notice. */
    public static void returningUser() {
        // Both flags go in together, and commit() writes them before returning, so the next
        // activity build reads both.
        AppSettings.preferences.edit()
                .putBoolean(PreferenceKey.onboardingCompleted.keyName, true)
                .putBoolean(PreferenceKey.tutorialShown.keyName, true)
                .commit();
        MeasurementsHolder.confirm();
    }

    @Before
    public void setUp() throws Exception {
        // Drops readings an earlier test left pending, so they cannot land on this test's pages.
        LightManagerRulesTest.releaseEarlierReadings();
        // The device's light sensor, and the light sensor as the chosen measuring core.
        // (the sensor manager the app's light sensor holds: it may come from an earlier test's start)
        shadowOf(LightSensor.DEFAULT.sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        returningUser();
        LightManager.setActiveSensor(MeasurementSourceType.ALS);
        LightManager.intensityUnit = IntensityUnit.LUX; // another test class may have left foot-candles
        MeasurementItem.setValue(18.0); // and other DLI hours
        LightManager.resumeSensing(); // another test class may have left the readings on hold
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The app starts sampling once the calibration load (started with the app) is in.
        for (int i = 0; i < 100 && !Boolean.TRUE.equals(LightManager.sensorEnabled.getValue()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A light-sensor reading, waited for until the samplers have taken it. */
    public static void sense(float lux) throws InterruptedException {
        // The event carries a single value, the illuminance in lux.
        SensorEvent event = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT))
                .setValues(new float[] {lux}).build();
        shadowOf(LightSensor.DEFAULT.sensorManager).sendSensorEventToListeners(event);
        // the 40 ms samplers take the reading (real time: they run on their own thread); held, it stays out
        for (int i = 0; i < 3 || i < 25 && LightManager.getLux() != lux; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private <T extends View> T page(int position, int id) {
        ((TabLayout) activity.findViewById(R.id.measurementTabs)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's first child is its inner RecyclerView, which is how the holder bound at a
        // position is reached.
        RecyclerView pages = (RecyclerView) ((ViewPager2) activity.findViewById(R.id.measurementPager)).getChildAt(0);
        return pages.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void sensorReadingsReachThePagesAndHoldFreezesThem() throws Exception {
        sense(250f);
        // Page 2 shows illuminance in lux, so 250 lux reads 250.0.
        assertEquals("250.0", this.<TextView>page(2, R.id.pageValue).getText().toString());
        sense(1000f);
        assertEquals("1000.0", this.<TextView>page(2, R.id.pageValue).getText().toString());
        // Page 0 is expected to show lux × 0.0185, which is 18.5 for 1000 lux.
        assertEquals(String.valueOf(1000 * 0.0185), this.<TextView>page(0, R.id.pageValue).getText().toString());
        // The expected 1.198… for page 1 matches 18.5 × 18 hours × 3600 s ÷ 1 000 000 = 1.1988.
        assertTrue(this.<TextView>page(1, R.id.pageValue).getText().toString().startsWith("1.198"));

        // a finger held on the reading, as the screen dispatches it
        TextView reading = page(2, R.id.pageValue);
        int[] at = new int[2];
        reading.getLocationInWindow(at);
        // The centre of the value in window coordinates, so that dispatchTouchEvent routes the
        // touch to that view as a real finger would.
        float x = at[0] + reading.getWidth() / 2f, y = at[1] + reading.getHeight() / 2f;
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        sense(250f);
        // The finger is still down, so the 250 reading is held back and 1000.0 stays.
        assertEquals("1000.0", this.<TextView>page(2, R.id.pageValue).getText().toString());
        // The up event comes 500 ms after the down and releases the hold, so the next 250 reading
        // shows.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, x, y, 0));
        sense(250f);
        assertEquals("250.0", this.<TextView>page(2, R.id.pageValue).getText().toString());
    }

    @Test
    public void footCandlesPickedInSettingsReachTheIlluminancePage() throws Exception {
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.settingsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout units = activity.findViewById(R.id.settingsUnitRow).findViewById(R.id.tabs);
        // Foot-candles are chosen by the tab position the unit defines; popping the back stack
        // returns to the main screen in that unit.
        units.getTabAt(IntensityUnit.FC.tabPosition).select();
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        sense(1000f);
        // 1000 lux ÷ 10.764 lux per foot-candle = 92.90.
        assertTrue(this.<TextView>page(2, R.id.pageValue).getText().toString().startsWith("92.9"));
        sense(0f);
        // Zero passes through the conversion as 0.0.
        assertEquals("0.0", this.<TextView>page(2, R.id.pageValue).getText().toString());
    }

    @Test
    public void speechModeSwitchedOnByAProUserSpeaksTheReading() throws Exception {
        // Speech mode is a pro setting, so a pro purchase is added first and then idled so
        // observers see it; tearDown clears it.
        BillingClientBase.addTestPurchase("pro");
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.settingsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.settingsSpeechSwitch).performClick();
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        sense(250f); // the reading settles: one an earlier test left in flight may come through first
        shadowOf(TtsInitListener.tts).clearLastSpokenText();
        // Eight passes after clearing the spoken text cover two full rounds of four updates.
        for (int i = 0; i < 8 && shadowOf(TtsInitListener.tts).getLastSpokenText() == null; i++) {
            sense(250f); // one measurement update a pass; it speaks every fourth
        }
        // The expected text comes from the same formatter applied to the current display value,
        // not from a fixed string.
        assertEquals(ValueFormatter.formatValue(LightManager.displayValue()), shadowOf(TtsInitListener.tts).getLastSpokenText());
    }

    /** A page holder of the main screen's own adapter, bound at position as the pager binds one. */
    private MeasurementViewHolder bound(MeasurementAdapter adapter, int position) {
        // The holder is created and bound through the pager's own adapter, but outside the pager's
        // layout, so the test controls which position each holder gets and when it is rebound.
        MeasurementViewHolder holder = adapter.createViewHolder(((ViewPager2) activity.findViewById(R.id.measurementPager)), 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private MeasurementAdapter pagesAdapter() {
        return (MeasurementAdapter) ((ViewPager2) activity.findViewById(R.id.measurementPager)).getAdapter();
    }

    @Test
    public void eachPageKeepsItsOwnObserversWhenAnotherLacksItsSensorOrItIsRebound() {
        // Auto mode must be on for the pages to observe and show their ranges.
        LightManager.autoMode = true; // the ranges shown (a pro setting)
        MeasurementAdapter adapter = pagesAdapter();
        MeasurementViewHolder illuminance = bound(adapter, 2);
        LightManager.cctAvailable.setValue(false);
        // Binding the colour-temperature page without the sensor must not detach another holder's
        // observers: the 1234.0 max still reaches the illuminance holder.
        bound(adapter, 3); // no colour temperature here: that page drops its own range
        LightManager.luxMaxLive.setValue(1234.0);
        assertEquals("1234.0", illuminance.getBinding().maxLabel.getText().toString());
        MeasurementViewHolder recycled = bound(adapter, 0);
        // Rebinding the holder from position 0 to 2 must drop its PPFD observer, so a PPFD update
        // no longer writes into its value label.
        adapter.bindViewHolder(recycled, 2); // the PPFD page's holder shows illuminance now
        LightManager.ppfdLive.setValue(1.5);
        assertNotEquals("1.5", recycled.getBinding().measurementValueLabel.getText().toString());
    }

    @Test
    public void theColourTemperaturePagesOneRangeRowSitsAtTheTopAndOtherPagesGetBothRowsBack() {
        LightManager.autoMode = true;
        LightManager.cctAvailable.setValue(true);
        MeasurementAdapter adapter = pagesAdapter();
        MeasurementViewHolder holder = bound(adapter, 3);
        CalibrationBinding page = holder.getBinding();
        // On the colour-temperature page the only range row, the max row, is pinned to the
        // parent's top.
        assertEquals(ConstraintSet.PARENT_ID, ((ConstraintLayout.LayoutParams) page.maxLayout.getLayoutParams()).topToTop);
        adapter.bindViewHolder(holder, 2); // recycled for illuminance
        assertEquals(View.VISIBLE, page.minLayout.getVisibility());
        // Rebound for illuminance, the min row is shown again and the max row sits below the
        // divider once more.
        assertEquals(R.id.pageRangeDivider, ((ConstraintLayout.LayoutParams) page.maxLayout.getLayoutParams()).topToBottom);
    }

    @After
    public void tearDown() {
        LightManager.autoMode = false;
        LightManager.cctAvailable.setValue(false); // no camera here
        BillingClientBase.clearTestPurchases();
        // Destroying last, after the statics are restored, stops its observers before the next
        // test's samplers post.
        controller.pause().stop().destroy(); // its screen stops observing the readings later tests' samplers post
    }

    @Test
    public void infoCardOpensFromAPageAndClosesOnTap() {
        // A click on the page header opens the info card, and a click on the top darkening view
        // closes it.
        page(2, R.id.pageHeader).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.measurementInfoView).getVisibility());
        activity.findViewById(R.id.screenDarkenViewTop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.measurementInfoView).getVisibility());
    }
}
