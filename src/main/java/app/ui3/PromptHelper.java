/*
 * Shows a message with one action on whichever activity is current. It stays until the user acts
 * or it is dismissed.
 */
package app.ui3;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import io.lightray.garnevel.app.Garnevel;

import kotlin.jvm.functions.Function0;

/**
 * A prompt that stays on screen until acted on: an indefinite snackbar on the current activity
 * whose action button runs action.
 */
public final class PromptHelper {
    private PromptHelper() {
    }

    public static void show(int messageRes, int actionRes, Function0 action, int defaults) {
        Activity activity = Garnevel.currentActivity.get();
        // With no current activity, nothing is shown and action never runs.
        if (activity == null) {
            return;
        }
        // The snackbar is anchored to the activity's content frame, so it works on any activity
        // without knowing its layout.
        View root = activity.findViewById(android.R.id.content);
        Snackbar.make(root, messageRes, Snackbar.LENGTH_INDEFINITE)
                .setAction(actionRes, view -> action.invoke())
                .show();
    }
}
