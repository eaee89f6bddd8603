/*
 * Drives the main screen's light-source carousel through real clicks and looper time. The
 * light-source button opens it, a first tap on a row centres that row, and a second tap takes it;
 * a locked source leads to the store instead. While the carousel is open the tap-to-activate
 * tooltip shows. Overlay state, active mode, lock status, tooltip session and onboarding step are
 * statics shared by the sandbox, so setUp resets them before building the activity.
 */
package io.lightray.garnevel.main.view;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.camera.CalibrationKey;
import app.light.LightManager;
import app.model.OnboardingStep;
import app.state.AppState;
import app.state.OverlayState;
import app.state.OverlayStateHolder;
import app.tooltip.TooltipState;
import io.lightray.garnevel.R;
import io.lightray.garnevel.main.MainActivity;
import presets.LightPresets;

/** The main screen's light-source carousel: open it, focus a source, tap it to take it. */
@RunWith(RobolectricTestRunner.class)
public class LightSourceSelectionTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Marks the welcome and tutorial as done, so the activity opens on the main screen instead
        // of the welcome flow.
        MainScreenReadingsTest.returningUser();
        // Statics outlive a test in the shared sandbox.
        OverlayStateHolder.state = OverlayState.CLOSED;
        OverlayStateHolder.activeMode = LightPresets.findMode(CalibrationKey.SUN);
        // Unlocks LED full spectrum; the locked-source test sets it back to true after setup.
        LightPresets.findMode(CalibrationKey.LED_FS).status.setValue(false);
        TooltipState.activeSession = null;
        AppState.currentStep = OnboardingStep.NOT_ONBOARDING;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs the start's pending main-looper work before any test clicks.
        idle(0);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy(); // its screen stops observing the readings, and the tooltip timer stops
    }

    private void idle(long millis) {
        // Advances the looper clock by millis and runs what came due, then runs anything those
        // tasks posted in turn.
        shadowOf(Looper.getMainLooper()).idleFor(millis, MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView carousel() {
        return activity.findViewById(R.id.lightSourceSelectionView);
    }

    private void tapRow(int position) {
        // The row must be laid out: findViewHolderForAdapterPosition returns null for a row that
        // is not bound. The 1000 ms idle lets work delayed up to a second, such as the scroll
        // started by the first tap, finish.
        carousel().findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(1000);
    }

    @Test
    public void tappingAFocusedSourceTakesItAndClosesTheCarousel() {
        activity.findViewById(R.id.lightSourceButton).performClick();
        idle(400);
        assertEquals(OverlayState.OPEN, OverlayStateHolder.state);
        // Row 1 (LED full spectrum) is next to the sun the carousel opens on.
        tapRow(1); // the first tap scrolls the row to the middle
        tapRow(1); // the second takes it
        assertEquals(CalibrationKey.LED_FS, LightManager.lightSource);
        assertEquals(OverlayState.CLOSED, OverlayStateHolder.state);
        assertEquals(View.GONE, carousel().getVisibility());
    }

    @Test
    public void theTapToActivateTooltipShowsWhileTheCarouselStaysOpenAndGoesWhenItCloses() throws InterruptedException {
        activity.findViewById(R.id.onboardingSkipButton).performClick(); // skips the onboarding (no camera here)
        idle(1000);
        activity.findViewById(R.id.lightSourceButton).performClick();
        idle(400);
        // Polls for at most 80 × 100 ms, about eight seconds, until a session exists and its r is
        // true; the main looper is drained after each sleep so that posts from the timer thread
        // run.
        for (int i = 0; i < 80 && (TooltipState.activeSession == null || !TooltipState.activeSession.r); i++) {
            Thread.sleep(100); // the tooltip timer runs on its own thread, in real time
            idle(0);
        }
        assertTrue(TooltipState.activeSession.r);
        tapRow(0);
        // Tapping row 0 here changes r back to false.
        assertFalse(TooltipState.activeSession.r);
    }

    @Test
    public void aLockedSourceLeadsToTheStoreInsteadOfBeingTaken() {
        CalibrationKey before = LightManager.lightSource;
        LightPresets.findMode(CalibrationKey.LED_FS).status.setValue(true);
        activity.findViewById(R.id.lightSourceButton).performClick();
        idle(400);
        tapRow(1);
        tapRow(1);
        // With the mode locked, the two taps leave lightSource as it was, keep the overlay open
        // and navigate to the store.
        assertEquals(before, LightManager.lightSource);
        assertEquals(OverlayState.OPEN, OverlayStateHolder.state);
        assertEquals(R.id.storeFragment,
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }
}
