/*
 * Holds the single required string navigation argument calibrationMethod and rebuilds it from a
 * bundle. fromBundle validates both the key and its value, and equality and hashing use only that
 * string.
 */
package app.calibration.ui;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;


import android.os.Bundle;

public final class CalibrationFragmentArgs implements NavArgs {
    public final String calibrationMethod;

    public CalibrationFragmentArgs(String str) {
        this.calibrationMethod = str;
    }

    public static final CalibrationFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before reading so the bundle can unparcel values with this app's
        // classes.
        bundle.setClassLoader(CalibrationFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null fail with different messages, so the two cases
        // can be told apart.
        if (!bundle.containsKey("calibrationMethod")) {
            throw new IllegalArgumentException("Required argument \"calibrationMethod\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("calibrationMethod");
        if (string != null) {
            return new CalibrationFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"calibrationMethod\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalibrationFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calibrationMethod, ((CalibrationFragmentArgs) obj).calibrationMethod)) {
            return false;
        }
        return true;
    }

    /**
     * Dereferences calibrationMethod, so it throws NullPointerException if the public constructor
     * was given null; fromBundle never passes null.
     */
    public final int hashCode() {
        return this.calibrationMethod.hashCode();
    }

    public final String toString() {
        // The text is a fixed label followed by the method value, for example
        // "...(calibrationMethod=chart)".
        return "UserCalibrationFragmentArgs(calibrationMethod=" + this.calibrationMethod + ")";
    }
}
