/*
 * Static helpers for view-binding delegates, one-entry analytics maps, device-name lookup and
 * small view changes. Most of them forward to app.util.CollectionUtils or to
 * FragmentBindingDelegate.
 */
package util;

import androidx.fragment.app.Fragment;

import kotlin.Pair;

import app.ui.feature.FragmentBindingDelegate;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/** Small helpers shared by the screens and models. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The view-binding delegate of a fragment: binder turns the fragment's view into its binding. */
    public static FragmentBindingDelegate viewBinding(Fragment fragment, kotlin.jvm.functions.Function1 binder) {
        return new FragmentBindingDelegate(fragment, binder);
    }

    /** One analytics property from a pair. */
    public static <K, V> Map<K, V> toParams(Pair<K, V> pair) {
        return app.util.CollectionUtils.mapOf(pair);
    }

    /** The model name without surrounding blanks, upper case: the key of getDeviceName. */
    public static String normalizeModel(String model) {
        // Locale.ROOT keeps the result the same in every device locale. For example, " sm-g975f "
        // becomes "SM-G975F", which getDeviceName matches.
        return model.trim().toUpperCase(Locale.ROOT);
    }

    /** The name a device is sold under, from its normalized model name (the model name itself when unknown). */
    public static String getDeviceName(String model) {
        // Matching is exact and case-sensitive, so pass in normalizeModel's output. A null model
        // throws NullPointerException in the String switch, and any unlisted code comes back
        // unchanged.
        switch (model) {
            case "SM-G975F":
            case "SM-G975U":
            case "SM-G975W":
            case "SM-G9750":
            case "SM-G975N":
                return "Galaxy S10+";
            default:
                return model;
        }
    }

    /** Makes the view visible. */
    public static void show(android.view.View view) {
        view.setVisibility(android.view.View.VISIBLE);
    }

    /** Animates layout changes inside the card (GetDiffuserFragment's two cards). */
    public static void resetBounds(android.view.View card) {
        app.util.CollectionUtils.applyLayoutTransition(card);
    }

    /** Shows a row the store builds in code (a light-source group, the learn-more row). */
    public static void setupRow(android.view.View row) {
        // Only makes the row visible; it does no other setup.
        show(row);
    }
}
