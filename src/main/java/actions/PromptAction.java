/*
 * Chooses what a prompt button does from its kind, and always ends by going back from the
 * activity.
 */
package actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * The action of a prompt's button. Kind 3 (review prompt) opens the app's store listing; the other
 * kinds (feature prompt) close the prompt.
 */
public final class PromptAction {
    public final int kind;

    public PromptAction(int kind) {
        this.kind = kind;
    }

    public final void onActivity(Activity activity) {
        if (kind == 3) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        }
        // Runs for every kind, including after the store page is started for kind 3, so the prompt
        // closes either way.
        activity.onBackPressed();
    }
}
