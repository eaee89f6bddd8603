/*
 * Runs when a video finishes in either the crosshairs adjustment or the accessory placement
 * screen; the action code says which. In both cases it schedules a DispatchRunnable for the owning
 * fragment to run 2000 ms later through Analytics.postDelayed. The fragment field is typed as
 * Fragment and cast in each branch, so the action code must match the fragment type given to the
 * constructor.
 */
package app.diffuser.ui;

import android.media.MediaPlayer;

import analytics.Analytics;
import app.dispatch2.DispatchRunnable;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import io.lightray.garnevel.diffuser.AdjustCrosshairsFragment;
import io.lightray.garnevel.diffuser.PlaceAccessoryFragment;
import kotlin.reflect.KProperty;
import app.ui.feature.Defaults;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * 0 means the fragment is an AdjustCrosshairsFragment, and any other value means a
     * PlaceAccessoryFragment; a mismatch throws ClassCastException when playback completes.
     */
    public final int action;
    public final Fragment fragment;

    public PlayerCompletionListener(int i, Fragment fragment) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = this.action;
        Object obj = this.fragment;
        switch (i) {
            case 0:
                AdjustCrosshairsFragment adjustCrosshairsFragment = (AdjustCrosshairsFragment) obj;
                KProperty[] kPropertyArr = AdjustCrosshairsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(adjustCrosshairsFragment, "this$0");
                int defaultValue = Defaults.DEFAULT_INT;
                // The follow-up runs two seconds after playback ends, not immediately.
                Analytics.postDelayed(new DispatchRunnable(23, adjustCrosshairsFragment), 2000L);
                return;
            default:
                PlaceAccessoryFragment placeAccessoryFragment = (PlaceAccessoryFragment) obj;
                KProperty[] kPropertyArr2 = PlaceAccessoryFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(placeAccessoryFragment, "this$0");
                int defaultValue2 = Defaults.DEFAULT_INT;
                Analytics.postDelayed(new DispatchRunnable(25, placeAccessoryFragment), 2000L);
                return;
        }
    }
}
