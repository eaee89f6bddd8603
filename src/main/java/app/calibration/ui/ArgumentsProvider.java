/*
 * Supplies a fragment's arguments bundle as a zero-argument Kotlin function, so a caller can hold
 * the lookup and run it later. invoke forwards to getArguments, which reads the bundle from the
 * stored fragment and throws when it is absent. classId is stored and switched on in both methods,
 * but each branch does the same work as the default.
 */
package app.calibration.ui;

import android.os.Bundle;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

/**
 * Resolves the fragment's arguments bundle each time it is called rather than caching it, so a
 * bundle set after construction is still seen. Every classId, including values outside 0 to 5,
 * takes the same path.
 */
public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    /**
     * Selects a switch branch in invoke and getArguments; any int is accepted because the default
     * branch does the same thing as the numbered ones.
     */
    public final int classId;
    /**
     * Held by reference, so the bundle is read from this fragment at the moment invoke runs.
     */
    public final Fragment fragment;

    public ArgumentsProvider(int i, Fragment baseFragment) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.classId = i;
        this.fragment = baseFragment;
    }

    @Override
    public final Bundle invoke() {
        // invoke adds no logic of its own, so the null check and the exception come only from
        // getArguments.
        int i = this.classId;
        switch (i) {
            case 0:
                return getArguments();
            case 1:
                return getArguments();
            case 2:
                return getArguments();
            case 3:
                return getArguments();
            case 4:
                return getArguments();
            case 5:
                return getArguments();
            default:
                return getArguments();
        }
    }

    /**
     * Never returns null. When the fragment's arguments are null it throws IllegalStateException, and
     * the message includes the fragment's string form.
     */
    public final Bundle getArguments() {
        int i = this.classId;
        Fragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                // Fragment.getArguments returns null when no bundle was ever supplied with
                // setArguments.
                Bundle bundle = baseFragment.getArguments();
                if (bundle == null) {
                    // The message is built by string concatenation, so it uses the fragment's
                    // toString output.
                    throw new IllegalStateException("Fragment " + baseFragment + " has null arguments");
                }
                return bundle;
            case 1:
                Bundle bundle2 = baseFragment.getArguments();
                if (bundle2 == null) {
                    throw new IllegalStateException("Fragment " + baseFragment + " has null arguments");
                }
                return bundle2;
            case 2:
                Bundle bundle3 = baseFragment.getArguments();
                if (bundle3 == null) {
                    throw new IllegalStateException("Fragment " + baseFragment + " has null arguments");
                }
                return bundle3;
            case 3:
                Bundle bundle4 = baseFragment.getArguments();
                if (bundle4 == null) {
                    throw new IllegalStateException("Fragment " + baseFragment + " has null arguments");
                }
                return bundle4;
            case 4:
                Bundle bundle5 = baseFragment.getArguments();
                if (bundle5 == null) {
                    throw new IllegalStateException("Fragment " + baseFragment + " has null arguments");
                }
                return bundle5;
            case 5:
                Bundle bundle6 = baseFragment.getArguments();
                if (bundle6 == null) {
                    throw new IllegalStateException("Fragment " + baseFragment + " has null arguments");
                }
                return bundle6;
            default:
                Bundle bundle7 = baseFragment.getArguments();
                if (bundle7 == null) {
                    throw new IllegalStateException("Fragment " + baseFragment + " has null arguments");
                }
                return bundle7;
        }
    }
}
