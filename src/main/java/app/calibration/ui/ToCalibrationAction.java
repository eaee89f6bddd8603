/*
 * Describes the navigation from the calibration reference screen to calibration and carries the
 * calibration method string. getArguments packs it under the key calibrationMethod, the same key
 * CalibrationFragmentArgs.fromBundle reads, and equality and hashing depend only on that string.
 */
package app.calibration.ui;

import io.lightray.garnevel.R;

import kotlin.jvm.internal.Intrinsics;


import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ToCalibrationAction implements NavDirections {
    public final String calibrationMethod;
    /**
     * The action id is the same for every instance, so two actions differ only by their method.
     */
    public final int actionId = R.id.action_calibrationReferenceFragment_to_calibrationFragment;

    public ToCalibrationAction(String str) {
        this.calibrationMethod = str;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new bundle is made on every call, so changing one returned bundle does not affect
        // another.
        Bundle bundle = new Bundle();
        bundle.putString("calibrationMethod", this.calibrationMethod);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToCalibrationAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calibrationMethod, ((ToCalibrationAction) obj).calibrationMethod)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Throws NullPointerException if the action was constructed with a null method.
        return this.calibrationMethod.hashCode();
    }

    public final String toString() {
        return "ActionCalibrationReferenceFragmentToCalibrationFragment(calibrationMethod=" + this.calibrationMethod + ")";
    }
}
