/*
 * Turns touches on the measurement area into LightManager calls: a latching toggle, or a pause and
 * resume. At the onboarding pro tip it also starts a one-second timer, and it then forwards every
 * event to the fragment's pager.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

import app.light.LightManager;
import app.main.FragmentTimerTask;
import app.model.OnboardingStep;
import app.state.AppState;
import app.ui.feature.AppSettings;

import io.lightray.garnevel.main.view.MainFragment;

import java.util.Timer;

/**
 * Touch handler of the main screen (kind 2: the hold gesture on the measurement). With latching
 * hold on, each touch toggles hold; otherwise the reading is held while the finger is down. The
 * touch goes on to the measurement pages under the area.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final MainFragment fragment;

    public TouchHandler(int kind, MainFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (AppSettings.INSTANCE.isLatchingHoldMode()) {
            if (action == MotionEvent.ACTION_DOWN) {
                // Only the down of each touch toggles, so the lift or cancel that follows leaves
                // the new state in place.
                LightManager.updateSensingState(null);
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            LightManager.pauseSensing();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // CANCEL is handled together with UP, so a gesture taken away from this view still
            // resumes sensing.
            LightManager.resumeSensing();
        }
        // At the pro tip, a reading still held a second later counts as the tip followed.
        if (action == MotionEvent.ACTION_DOWN && AppState.currentStep == OnboardingStep.PRO_TIP) {
            // A fresh Timer is made on each touch, and FragmentTimerTask kind 1 runs on it after
            // 1000 ms.
            fragment.setRefreshTimer(new Timer());
            fragment.getRefreshTimer().schedule(new FragmentTimerTask(1, fragment), 1000L);
        }
        // The pages under the hold area still take their swipes and taps.
        fragment.requireBinding().pager.dispatchTouchEvent(event);
        // Returning true makes the rest of the gesture come to this listener, including the UP
        // that resumes sensing.
        return true;
    }
}
