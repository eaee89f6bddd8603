/*
 * Reads the store's navigation argument from a Bundle, and fails at once when the required
 * "trigger" key is absent.
 */
package ui;

import androidx.navigation.NavArgs;

import android.os.Bundle;

/**
 * Arguments of the store: the light source (or "button") that opened it.
 */
public final class StoreFragmentArgs implements NavArgs {
    public final String trigger;

    public StoreFragmentArgs(String trigger) {
        this.trigger = trigger;
    }

    public static final StoreFragmentArgs fromBundle(Bundle bundle) {
        // Set before any read so that values in the bundle are unparcelled with the app's class
        // loader.
        bundle.setClassLoader(StoreFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("trigger")) {
            throw new IllegalArgumentException("Required argument \"trigger\" is missing and does not have an android:defaultValue");
        }
        // A key that is present with a null value passes the check and gives a null trigger.
        return new StoreFragmentArgs(bundle.getString("trigger"));
    }
}
