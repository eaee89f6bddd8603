/*
 * Reacts to the camera permission result for the main fragment, then moves onboarding on. A denial
 * shows a long toast: the rationale text, or, when no rationale should be shown, the settings text
 * plus a jump to the app settings screen. Either outcome then shows AppState's pending onboarding
 * step, or finishes onboarding when none is pending, and resets the pending step to the default.
 */
package app.main;

import io.lightray.garnevel.R;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import app.camera2.CameraPermissions;

import app.support.FragmentHelper;

import app.model.OnboardingStep;

import app.state.AppState;

import io.lightray.garnevel.main.view.MainFragment;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CameraPermissionCallback implements ActivityResultCallback, FunctionAdapter {
    public final MainFragment fragment;

    public CameraPermissionCallback(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final Function getFunctionDelegate() {
        return new FunctionReferenceImpl(1, this.fragment, MainFragment.class, "onRequestCamPermissionResult", "onRequestCamPermissionResult(Z)V", 0);
    }

    @Override
    public final void onActivityResult(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        MainFragment mainFragment = this.fragment;
        KProperty[] properties = MainFragment.propertyDelegates;
        mainFragment.getClass();
        if (!booleanValue) {
            boolean permissionRequested = CameraPermissions.permissionRequested;
            // This check returns false after a permanent denial, which is why that branch opens
            // settings rather than asking again.
            if (mainFragment.requireActivity().shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                Toast.makeText(mainFragment.requireContext(), mainFragment.getString(R.string.camera_permission_rationale), 1).show();
            } else {
                Toast.makeText(mainFragment.requireContext(), mainFragment.getString(R.string.camera_permission_settings), 1).show();
                mainFragment.startActivity(new Intent("android.settings.APPLICATION_SETTINGS"));
            }
        }
        // This runs on grant and denial alike, so a refused permission does not stall onboarding.
        if (AppState.pendingStep == OnboardingStep.NOT_ONBOARDING) {
            FragmentHelper.finishOnboarding(mainFragment);
        } else {
            FragmentHelper.showOnboardingStep(mainFragment, AppState.pendingStep);
        }
        // Resetting after use keeps a later result from replaying the same step.
        OnboardingStep onboardingStep = AppState.defaultStep;
        Intrinsics.checkNotNullParameter(onboardingStep, "<set-?>");
        AppState.pendingStep = onboardingStep;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash follow the delegate, a reference bound to this fragment, so two
        // callbacks for the same fragment compare equal.
        return !(obj instanceof ActivityResultCallback) || !(obj instanceof FunctionAdapter) ? false : Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
