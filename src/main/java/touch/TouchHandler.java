package touch;

import android.view.MotionEvent;
import android.view.View;

import app.light.LightManager;
import app.ui.feature.AppSettings;

import io.lightray.garnevel.main.view.MainFragment;

/**
 * Touch handler of the main screen (kind 2: the hold gesture on the measurement). With latching
 * hold on, each touch toggles hold; otherwise the reading is held while the finger is down.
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
                LightManager.updateSensingState(null);
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            LightManager.pauseSensing();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            LightManager.resumeSensing();
        }
        return true;
    }
}
