/*
 * Opens the crosshair adjustment screen in the main activity, drags its overlay with a down, move
 * and up sequence, and confirms by tapping the title. It then checks that the stored preference
 * string and AppSettings.getSavedPoint agree on the dragged point.
 */
package io.lightray.garnevel.diffuser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.feature.AppSettings;
import io.lightray.garnevel.R;
import io.lightray.garnevel.main.MainActivity;
import prefs.PreferenceKey;

/** Adjusting the crosshairs: the dragged centre is stored as "x|y" and read back as the saved point. */
@RunWith(RobolectricTestRunner.class)
public class AdjustCrosshairsTest {

    @Test
    public void draggedCrosshairsAreSavedAsXBarY() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(R.id.adjustCrosshairsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        AdjustCrosshairsFragment fragment = (AdjustCrosshairsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        long now = SystemClock.uptimeMillis();
        // The down at 40,50 starts the drag; the move and up at 120.5,300 leave the centre there,
        // and Float formatting stores 300 as "300.0".
        fragment.overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40f, 50f, 0));
        fragment.overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 120.5f, 300f, 0));
        fragment.overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 120.5f, 300f, 0));
        // The title tap saves the point; the idle lets that and any navigation finish before the
        // preference is read.
        fragment.getBinding().titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("120.5|300.0", AppSettings.preferences.getString(PreferenceKey.SAVED_POINT.keyName, null));
        // getSavedPoint parses the same string back, so together the two asserts check writing and
        // reading agree.
        assertEquals(new PointF(120.5f, 300f), AppSettings.getSavedPoint());
    }
}
