/*
 * Long-click handler shared by two screens. Action 0 expects a DeveloperModeFragment, and any
 * other value expects a SettingsFragment. The stored Fragment is cast to match the action, so a
 * mismatched pair throws ClassCastException on the first long click.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Toast;

import io.lightray.garnevel.view.DeveloperModeFragment;
import io.lightray.garnevel.view.SettingsFragment;

public final class LongClickListener implements View.OnLongClickListener {
    public final int action;
    public final Fragment fragment;

    public LongClickListener(int i, Fragment baseFragment) {
        this.action = i;
        this.fragment = baseFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.action;
        Fragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                DeveloperModeFragment developerModeFragment = (DeveloperModeFragment) baseFragment;
                Intrinsics.checkNotNullParameter(developerModeFragment, "this$0");
                // updatePreviewVisibility(0.1) runs only while no refresh is pending; the long
                // click is reported as handled either way.
                if (!developerModeFragment.pendingRefresh) {
                    developerModeFragment.updatePreviewVisibility(0.1d);
                }
                return true;
            default:
                Fragment settingsFragment = (SettingsFragment) baseFragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Shows the fixed text as a long toast (duration 1) using the fragment's context.
                Toast.makeText(settingsFragment.requireContext(), "5097 (a7ed2bda)", 1).show();
                // Returning true tells the view the long press was consumed.
                return true;
        }
    }
}
