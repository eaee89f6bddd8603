/*
 * Plays predefined click and tick haptics through a Vibrator that may be null. It does nothing
 * when there is no vibrator or the platform is below API 29, since predefined effects start at
 * that level.
 */
package app.garnevel;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/** The device vibrator as the app uses it: short click and tick feedback. */
public final class HapticVibrator {
    public final Vibrator vibrator;

    public HapticVibrator(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    public void click() {
        play(VibrationEffect.EFFECT_CLICK);
    }

    public void tick() {
        play(VibrationEffect.EFFECT_TICK);
    }

    private void play(int effect) {
        if (vibrator != null && vibrator.hasVibrator() && Build.VERSION.SDK_INT >= 29) {
            vibrator.vibrate(VibrationEffect.createPredefined(effect));
        }
    }
}
