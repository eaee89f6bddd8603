/*
 * Holds developer mode in memory and reads and writes the purchased product ids in the encrypted
 * store. The static block opens the store and loads the flag only when the app instance is
 * available; otherwise encryptedPreferences stays null and developer mode reads false. All the
 * developer-mode getters read the same in-memory value, and setValue changes only that value.
 */
package app.config;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;


import io.lightray.garnevel.app.Garnevel;

import prefs.PreferenceKey;

/**
 * Flags kept in the encrypted preferences. Developer mode is read from DEVELOPER_MODE_KEY when the
 * class loads; devModeDelegate holds the value in memory and the callers write it back.
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    /**
     * The property reference handed to Delegate.setValue, matching the isDeveloperMode getter.
     */
    public static final KProperty[] properties = {new PropertyReference1Impl(FeatureFlags.class, "isDeveloperMode", "isDeveloperMode()Z", 0)};
    public static x0.b_2 encryptedPreferences;
    public static final Delegate devModeDelegate = new Delegate();

    static {
        Context context = Garnevel.instanceRef.get();
        if (context != null) {
            encryptedPreferences = new x0.b_2(context, "encrypted_preferences");
            // Defaults to false when the key has never been written.
            devModeDelegate.value = encryptedPreferences.getBoolean(PreferenceKey.DEVELOPER_MODE_KEY.keyName, false);
        }
    }

    public static boolean isDeveloperMode() {
        return devModeDelegate.value;
    }

    public static boolean isDeveloperModeEnabled() {
        return isDeveloperMode();
    }

    public static boolean isEnabled() {
        return isDeveloperMode();
    }

    /** The product ids of the purchases found at the last complete purchase query. */
    public static LinkedHashSet<String> getPurchasedProducts() {
        // Returns a fresh copy, so a caller can change the set without touching the stored value.
        // A missing key gives an empty set.
        return new LinkedHashSet<>(encryptedPreferences.getStringSet(PreferenceKey.purchasedProducts.keyName, new LinkedHashSet<>()));
    }

    public static void setPurchasedProducts(Set<String> productIds) {
        // Stores a copy, so later changes to the caller's set are not saved.
        encryptedPreferences.edit().putStringSet(PreferenceKey.purchasedProducts.keyName, new LinkedHashSet<>(productIds)).apply();
    }

    /**
     * read and current are other names for getPurchasedProducts.
     */
    public static LinkedHashSet<String> read() {
        return getPurchasedProducts();
    }

    public static LinkedHashSet<String> current() {
        return getPurchasedProducts();
    }

    /** The in-memory developer-mode value behind isDeveloperMode(). */
    public static final class Delegate {
        boolean value;

        public void setValue(KProperty property, Boolean newValue) {
            // newValue is unboxed here, so passing null throws NullPointerException.
            value = newValue;
        }
    }
}
