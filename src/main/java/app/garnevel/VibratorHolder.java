/*
 * Static holder for a vibrator and one Analytics2 instance exposed under two names; vibrate()
 * delegates to Analytics2.vibrate().
 */
package app.garnevel;

import app.analytics.Analytics2;

import android.os.Vibrator;

public abstract class VibratorHolder {
    public static final Analytics2 vibratePattern = new Analytics2(27, 0);
    public static HapticVibrator vibrator;
    public static final Analytics2 analytics = vibratePattern;

    public static void vibrate() { Analytics2.vibrate(); }
}
