/*
 * Holds the navigation arguments for the upgrade screen: a required ProFeatureKey trigger and an
 * optional track string, read from a Bundle by fromBundle, with value equality so equal arguments
 * compare and hash the same.
 */
package app.ui;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import io.lightray.garnevel.models.ProFeatureKey;

import java.io.Serializable;

public final class UpgradeFragmentArgs implements NavArgs
{
    public final ProFeatureKey trigger;
    public final String track;

    public UpgradeFragmentArgs(ProFeatureKey trigger, String track) {
        this.trigger = trigger;
        this.track = track;
    }

    public static final UpgradeFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the bundle can unpack the stored ProFeatureKey
        // value.
        bundle.setClassLoader(UpgradeFragmentArgs.class.getClassLoader());
        ProFeatureKey trigger;
        // A missing trigger key and a null trigger value both throw IllegalArgumentException.
        if (!bundle.containsKey("trigger")) {
            throw new IllegalArgumentException("Required argument \"trigger\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(ProFeatureKey.class) || Serializable.class.isAssignableFrom(ProFeatureKey.class)) {
            trigger = (ProFeatureKey) bundle.get("trigger");
            if (trigger == null) {
                throw new IllegalArgumentException("Argument \"trigger\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(ProFeatureKey.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        String track;
        // An absent track key gives null, the same as a stored null string.
        if (bundle.containsKey("track")) {
            track = bundle.getString("track");
        } else {
            track = null;
        }
        return new UpgradeFragmentArgs(trigger, track);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpgradeFragmentArgs)) {
            return false;
        }
        // Triggers are compared by reference, tracks by value with null equal to null.
        return this.trigger == ((UpgradeFragmentArgs) other).trigger && Intrinsics.areEqual(this.track, ((UpgradeFragmentArgs) other).track);
    }

    @Override
    public final int hashCode() {
        // 31 times the trigger's hash plus the track's hash, with 0 standing for a null track,
        // matching the fields that equals compares.
        return this.trigger.hashCode() * 31 + (this.track == null ? 0 : this.track.hashCode());
    }

    @Override
    public final String toString() {
        return "UpgradeFragmentArgs(trigger=" + this.trigger + ", track=" + this.track + ")";
    }
}
