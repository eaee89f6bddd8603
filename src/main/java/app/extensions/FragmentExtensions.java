/*
 * Forwards each call unchanged to common.GarnevelUtils, so the behaviour lives there. The private
 * constructor keeps the class from being instantiated.
 */
package app.extensions;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import common.GarnevelUtils;

import io.lightray.garnevel.main.view.MainFragment;

/** common.GarnevelUtils' main-screen functions under the name the main screen's Java listeners import. */
public final class FragmentExtensions {
    private FragmentExtensions() {
    }

    public static void navigateSafely(NavController navController, NavDirections direction) {
        GarnevelUtils.navigateSafely(navController, direction);
    }

    public static void cancelTimer(MainFragment fragment) {
        GarnevelUtils.cancelTimer(fragment);
    }

    /** Opens the light-source carousel. */
    public static void showLightSources(MainFragment fragment, boolean animate) {
        // The name differs from the function it calls: this calls openLightSourceSelection and
        // passes animate through.
        GarnevelUtils.openLightSourceSelection(fragment, animate);
    }

    public static void startActivationAnimation(MainFragment fragment) {
        GarnevelUtils.startActivationAnimation(fragment);
    }
}
