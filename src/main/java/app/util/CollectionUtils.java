package app.util;

import android.animation.LayoutTransition;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import java.util.Collections;
import java.util.Map;

import app.garnevel.ConnectionStatus;

/** Small helpers of the main screen and the calibration pages (util.CollectionUtils holds the rest). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** One analytics property from a pair. */
    public static Map<Object, Object> mapOf(V4.AnalyticsEvent<?, ?> pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }

    public static Map<Object, Object> mapOfPair(V4.AnalyticsEvent<?, ?> pair) {
        return mapOf(pair);
    }

    public static Map<Object, Object> wrapInList(V4.AnalyticsEvent<?, ?> pair) {
        return mapOf(pair);
    }

    public static String marketingName(String model) {
        return util.CollectionUtils.normalizeModel(model);
    }

    public static String normalizeName(String model) {
        return util.CollectionUtils.getDeviceName(model);
    }

    /** Animates the size changes of the view's layout (or of its parent's, for a plain view). */
    public static void applyLayoutTransition(View view) {
        ViewGroup group = view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getParent();
        if (group != null) {
            if (group.getLayoutTransition() == null) {
                group.setLayoutTransition(new LayoutTransition());
            }
            group.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        }
    }

    public static void reveal(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Whether the device has a network with internet access now. */
    public static ConnectionStatus getConnectionStatus() {
        ConnectivityManager manager = (ConnectivityManager) analytics.Analytics.appContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ? ConnectionStatus.CONNECTED : ConnectionStatus.NO_CONNECTION;
    }
}
