/*
 * Holds the single openedFromSettings flag passed to the core-selection screen; it is read from a
 * navigation Bundle and compared by value.
 */
package app.ui;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class CoreSelectionFragmentArgs implements NavArgs {
    public final boolean openedFromSettings;

    public CoreSelectionFragmentArgs(boolean z) {
        this.openedFromSettings = z;
    }

    public static final CoreSelectionFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(CoreSelectionFragmentArgs.class.getClassLoader());
        // A missing key yields false, so a bundle without the flag produces the same args as one
        // holding false.
        return new CoreSelectionFragmentArgs(bundle.containsKey("openedFromSettings") ? bundle.getBoolean("openedFromSettings") : false);
    }

    /**
     * Two instances are equal exactly when their flags match, which keeps equals consistent with
     * hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoreSelectionFragmentArgs)) {
            return false;
        }
        if (this.openedFromSettings == ((CoreSelectionFragmentArgs) obj).openedFromSettings) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.openedFromSettings);
    }

    public final String toString() {
        return "CoreSelectionFragmentArgs(openedFromSettings=" + this.openedFromSettings + ")";
    }
}
