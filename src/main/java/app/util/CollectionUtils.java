/*
 * Gathers static helpers for screens: one-entry maps, device-name lookups forwarded to
 * util.CollectionUtils, view animations forwarded to anim.CollectionUtils, layout change
 * animation, a network check and the pro-support dialog. Several methods are second names that
 * call another method here, so both names behave the same.
 */
package app.util;

import androidx.fragment.app.Fragment;

import kotlin.Pair;

import androidx.navigation.NavDirections;

import android.animation.LayoutTransition;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import java.util.Collections;
import java.util.Map;

import app.garnevel.ConnectionStatus;
import app.ui.feature.ProSupportClickListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import io.lightray.garnevel.R;
import kotlin.jvm.functions.Function0;

/** Small helpers of the main screen and the calibration pages (util.CollectionUtils holds the rest). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** One analytics property from a pair. */
    public static <K, V> Map<K, V> mapOf(Pair<K, V> pair) {
        // Collections.singletonMap gives an immutable map with exactly one entry. put or remove on
        // it throws UnsupportedOperationException, and a null key or value is allowed.
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }

    public static <K, V> Map<K, V> mapOfPair(Pair<K, V> pair) {
        return mapOf(pair);
    }

    /**
     * Returns the same immutable one-entry Map that mapOf builds.
     */
    public static <K, V> Map<K, V> wrapInList(Pair<K, V> pair) {
        return mapOf(pair);
    }

    /**
     * Forwards to util.CollectionUtils.normalizeModel, while the next method forwards to
     * getDeviceName.
     */
    public static String marketingName(String model) {
        return util.CollectionUtils.normalizeModel(model);
    }

    public static String normalizeName(String model) {
        return util.CollectionUtils.getDeviceName(model);
    }

    /** Animates the size changes of the view's layout (or of its parent's, for a plain view). */
    public static void applyLayoutTransition(View view) {
        // A ViewGroup animates its own layout, and any other view uses its parent. That parent is
        // null while the view is detached, and then nothing changes.
        ViewGroup group = view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getParent();
        if (group != null) {
            if (group.getLayoutTransition() == null) {
                group.setLayoutTransition(new LayoutTransition());
            }
            // CHANGING is off by default in a new LayoutTransition. Enabling it animates size
            // changes of the group's children, not only children appearing and disappearing. An
            // existing transition is kept, with its settings.
            group.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        }
    }

    /** Fades the view to alpha after delay ms, then runs endAction. */
    public static void fade(View view, float alpha, long duration, long delay, Function0<?> endAction, int defaultsMask) {
        anim.CollectionUtils.INSTANCE.fadeTo(view, alpha, duration, delay, endAction);
    }

    /** The same fade under the name MainFragmentAction calls. */
    public static void animateAlpha(View view, float alpha, long duration, long delay, Function0<?> endAction, int defaultsMask) {
        fade(view, alpha, duration, delay, endAction, defaultsMask);
    }

    /** Animates the view's height (an onboarding panel's) to height px. */
    public static void slide(View view, int height, long duration) {
        anim.CollectionUtils.INSTANCE.animateOut(view, height, duration);
    }

    public static void reveal(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Whether the device has a network with internet access now. */
    public static ConnectionStatus getConnectionStatus() {
        ConnectivityManager manager = (ConnectivityManager) analytics.Analytics.appContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Only the active network is checked. No capabilities object, as with no active network,
        // counts as NO_CONNECTION. The internet capability is the one the network declares, not a
        // validated connection.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ? ConnectionStatus.CONNECTED : ConnectionStatus.NO_CONNECTION;
    }

    /** The pro-support dialog: its button e-mails support when pro, else opens the upgrade screen. */
    public static void openProDialog(Fragment fragment, NavDirections upgradeAction, String title) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is. The cancel button has no listener and just closes the dialog.
        new MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(title)
                .setMessage(R.string.pro_support_message)
                .setPositiveButton(R.string.pro_support_contact, new ProSupportClickListener(fragment, upgradeAction, title))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
