/*
 * Checks LightManager's reading rules by feeding light-sensor events through Robolectric's sensor
 * shadow and reading its LiveData once the main looper has run. Before each test
 * releaseEarlierReadings pulls the scheduler's sampler tasks off and runs queued main-looper
 * posts. By reflection on LiveData's private fields it then runs any post whose looper message was
 * lost with an earlier test, so those LiveData accept posts again. sense sends one lux event, runs
 * luxBuffer by hand and idles the looper, so asserted values are settled. Worked case: 1000 lux
 * gives 92.9 fc, 18.5 PPFD and, over 18 h, 18 × 18.5 × 0.0036 = 1.1988 DLI.
 */
package app.light;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import app.billing.ProAccessManager;
import app.camera.IntensityUnit;
import app.camera.LightMode;
import app.model.MeasurementItem;
import measurement.MeasurementSourceType;
import sensor.LightSensor;

/** The rules the readings rest on: lux to foot-candles, PPFD to DLI by the hours, the user factor. */
@RunWith(RobolectricTestRunner.class)
public class LightManagerRulesTest {

    /**
     * Lets through the readings posted last in an earlier test: the main-looper task of such a post
     * died with that test, and a LiveData with a post pending takes no further posts. The samplers
     * an earlier app start left running wait meanwhile, so that no new post comes between.
     */
    /** Takes the samplers an earlier start left running off the scheduler; the caller puts them back. */
    public static List<Runnable> holdSamplers() throws InterruptedException {
        // Pending sampler tasks sit in the scheduler's work queue; while out of it they do not
        // run.
        BlockingQueue<Runnable> queue = LightManager.scheduler.getQueue();
        List<Runnable> samplers = new ArrayList<>();
        for (int i = 0; i < 2; i++) { // a tick in flight puts its task back once
            samplers.addAll(queue);
            queue.clear();
            // The 50 ms pause lets a tick already running finish and re-queue its task before the
            // second sweep collects it.
            Thread.sleep(50);
        }
        // The caller must add these back, or periodic sampling stays stopped for the rest of the
        // run.
        return samplers;
    }

    public static void releaseEarlierReadings() throws Exception {
        List<Runnable> samplers = holdSamplers();
        shadowOf(Looper.getMainLooper()).idle(); // the posts still queued run; those left pending died with their test
        // These are private fields of androidx LiveData, read by name, so they must match the
        // library in use.
        Field pending = LiveData.class.getDeclaredField("mPendingData");
        Field post = LiveData.class.getDeclaredField("mPostValueRunnable");
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        Field lock = LiveData.class.getDeclaredField("mDataLock");
        for (Field field : new Field[] {pending, post, notSet, lock}) {
            field.setAccessible(true);
        }
        // getFields sees only public fields, and only static ones yield a value here.
        for (Field field : LightManager.class.getFields()) {
            Object live = Modifier.isStatic(field.getModifiers()) ? field.get(null) : null;
            if (!(live instanceof LiveData)) {
                continue;
            }
            Runnable run = (Runnable) post.get(live);
            boolean died;
            synchronized (lock.get(live)) { // a post another thread made since is queued: it runs once, by the looper
                // A value is pending when mPendingData is not NOT_SET; if its runnable is no
                // longer on the main queue, nothing would ever clear it.
                died = pending.get(live) != notSet.get(null) && !queuedOnMainLooper(run);
            }
            if (died) {
                // Running the post delivers the pending value and resets mPendingData, so later
                // postValue calls are queued again.
                run.run();
            }
        }
        // Puts the held samplers back.
        LightManager.scheduler.getQueue().addAll(samplers);
    }

    /**
     * Walks the main MessageQueue's linked list through mMessages and next under the queue's lock,
     * matching the callback by identity.
     */
    private static boolean queuedOnMainLooper(Runnable callback) throws Exception {
        MessageQueue queue = Looper.getMainLooper().getQueue();
        Field messages = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        messages.setAccessible(true);
        next.setAccessible(true);
        synchronized (queue) {
            for (Message m = (Message) messages.get(queue); m != null; m = (Message) next.get(m)) {
                if (m.getCallback() == callback) {
                    return true;
                }
            }
        }
        return false;
    }

    @Before
    public void setUp() throws Exception {
        // Must come first, so LightManager's LiveData take this test's posts.
        releaseEarlierReadings();
        LightManager.setSensorType(MeasurementSourceType.ALS);
        // With intensity off the user factor is not applied;
        // userCalibrationFactorScalesTheSensorReading turns it on.
        LightManager.setIntensityEnabled(false);
        // 18 hours is the day length the DLI figures below start from.
        MeasurementItem.setValue(18.0);
        LightManager.resumeSensing();
    }

    private static void sense(float lux) {
        SensorEvent event = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT))
                .setValues(new float[] {lux}).build();
        shadowOf(LightSensor.DEFAULT.sensorManager).sendSensorEventToListeners(event);
        // Runs the buffer directly instead of waiting for the scheduler to tick it.
        LightManager.luxBuffer.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static double value(Object live) {
        // Requires a non-null numeric value.
        return ((Number) ((androidx.lifecycle.LiveData<?>) live).getValue()).doubleValue();
    }

    @Test
    public void footCandlesAndDliFollowTheReadingAndTheHours() {
        sense(1000f);
        assertEquals(1000.0, value(LightManager.luxLive), 1e-9);
        // 1000 lux × 0.0929 = 92.9 foot-candles.
        assertEquals(92.9, value(LightManager.alternateIlluminanceLive), 1e-4);
        assertEquals(18.5, value(LightManager.ppfdLive), 1e-9);
        // DLI = hours × PPFD × 0.0036, here 18 × 18.5 × 0.0036 = 1.1988.
        assertEquals(18 * 18.5 * 0.0036, value(LightManager.dliLive), 1e-9);

        MeasurementItem.setValue(12.0);
        // A new reading is needed for DLI to be worked out again with 12 hours: 12 × 18.5 × 0.0036
        // = 0.7992.
        sense(1000f);
        assertEquals(12 * 18.5 * 0.0036, value(LightManager.dliLive), 1e-9);

        LightManager.setMode(LightMode.ILLUMINANCE);
        LightManager.intensityUnit = IntensityUnit.FC;
        // In ILLUMINANCE mode the displayed value follows intensityUnit: foot-candles here, lux
        // after the switch.
        assertEquals(92.9, LightManager.getDisplayValue(), 1e-4);
        LightManager.intensityUnit = IntensityUnit.LUX;
        assertEquals(1000.0, LightManager.getDisplayValue(), 1e-9);
    }

    @Test
    public void dliHoursStepByQuartersWithProAndWholeHoursWithout() {
        MeasurementItem item = new MeasurementItem(null, LightMode.DLI, "", "", "", "", "", null);
        ProAccessManager.setWasProOnAppStart(false);
        // Starting from the 18 hours set in setUp, a step without Pro adds a whole hour: 19.
        item.onIncrementClick();
        assertEquals(19.0, LightManager.getDimmingLevel(), 1e-9);
        ProAccessManager.setWasProOnAppStart(true);
        // With Pro a step is a quarter hour: 19 to 19.25, and two steps down give 18.75.
        item.onIncrementClick();
        assertEquals(19.25, LightManager.getDimmingLevel(), 1e-9);
        item.onDecrementClick();
        item.onDecrementClick();
        assertEquals(18.75, LightManager.getDimmingLevel(), 1e-9);
        // Tab 2 sets the hours straight to 24.
        item.onTabSelected(2);
        assertEquals(24.0, LightManager.getDimmingLevel(), 1e-9);
    }

    @Test
    public void advancedReadingsKeepTheAverageAndTheMaximumOfTheReadings() throws Exception {
        List<Runnable> samplers = holdSamplers(); // they would window readings of their own
        LightManager.autoMode = true;
        try {
            sense(300f); // a tick windows the reading that the tick before posted
            // Clearing the window after the first sense leaves only the second 300 in it, so the
            // average is exactly 300.
            LightManager.sampleHistory.luxWindow.clear();
            sense(300f);
            assertEquals(300.0, value(LightManager.luxAverageLive), 1e-9);
            sense(100f);
            sense(100f);
            double average = value(LightManager.luxAverageLive);
            // After two 100 readings the average must lie strictly between 100 and 300, while the
            // maximum stays 300.
            assertEquals(true, average > 100.0 && average < 300.0);
            assertEquals(300.0, value(LightManager.luxMaxLive), 1e-9);
            // 300 × 0.0929 = 27.87; the minimum in the alternate unit is asserted as the average ×
            // 0.0929.
            assertEquals(300 * 0.0929, value(LightManager.alternateMaxLive), 1e-4);
            assertEquals(average * 0.0929, value(LightManager.alternateMinLive), 1e-4);
        } finally {
            // Restored in finally so a failed assert leaves neither auto mode on nor the samplers
            // held.
            LightManager.autoMode = false;
            LightManager.scheduler.getQueue().addAll(samplers);
        }
    }

    @Test
    public void userCalibrationFactorScalesTheSensorReading() {
        // A factor of 2 doubles every reading: 250 lux becomes 500 lux and 2 × 250 × 0.0185 = 9.25
        // PPFD.
        LightManager.setIntensity(2.0, true);
        sense(250f);
        assertEquals(500.0, value(LightManager.luxLive), 1e-9);
        assertEquals(2 * 250 * 0.0185, value(LightManager.ppfdLive), 1e-9);
    }
}
