/*
 * Launches MainActivity from a launcher intent and checks what a start and a stop leave behind:
 * the launch count and first screen, an update check on a later start, uploads and analytics on
 * leaving, and the volume key clearing the touch lock. Each test builds a fresh activity through
 * launch(). The upload list and analytics events are static records, cleared before every test so
 * that counts start from zero.
 */
package io.lightray.garnevel.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import androidx.navigation.Navigation;
import app.state.DisableTouchesState;
import app.ui.feature.AppSettings;
import app.ui3.AppUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import firebase.DatabaseUploads;
import io.lightray.garnevel.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import prefs.PreferenceKey;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Before
    public void clearRecords() {
        // These lists are static and shared by every test in the sandbox; without clearing them,
        // the background test's count of 2 would include uploads from earlier tests.
        DatabaseUploads.uploads.clear();
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.clear();
    }

    private static ActivityController<MainActivity> launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Runs the main-looper work that the start posted, so navigation and start-up observers
        // have finished before any assertion reads state.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void firstStartCountsTheLaunchAndOpensTheWelcomeScreen() {
        MainActivity activity = launch().get();
        assertEquals(1, AppSettings.launchCount());
        assertEquals(R.id.welcomeFragment,
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    @Test
    public void thirdStartChecksForAnUpdateAndLogsTheOutcome() {
        // A stored count of 3 is what sends this start into the update check; the first-start test
        // leaves it unset and reads 1 back.
        AppUtils.putInt(AppSettings.preferences, PreferenceKey.LAUNCH_COUNT, 3);
        launch();
        // No Play Store on this device: the update service answers -9 (API not available).
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(l -> l.msg.contains("onError(-9)")));
    }

    @Test
    public void leavingTheAppUploadsDeviceDataAndLogsTheBackgroundEvent() {
        // Pausing and stopping is the path that uploads and logs; the device-data upload is the
        // second one, at index 1.
        launch().pause().stop();
        assertEquals(2, DatabaseUploads.uploads.size());
        assertEquals("device-data/android", DatabaseUploads.uploads.get(1).getKey());
        assertTrue(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.stream()
                .anyMatch(e -> e.getKey().equals("App Moved To Background")));
        assertEquals("1.0.2", AppUtils.getStringOrNull(AppSettings.preferences, PreferenceKey.LAST_SESSION_VERSION));
    }

    @Test
    public void volumeKeyTurnsTheTouchLockOff() {
        MainActivity activity = launch().get();
        DisableTouchesState.touchDisabledState.setValue(true);
        // A true return means the activity consumed the key.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertFalse(DisableTouchesState.isTouchDisabled());
    }
}
