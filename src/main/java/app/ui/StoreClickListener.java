/*
 * Handles two kinds of click in a StoreFragment, chosen by the type given at construction. Type 0
 * records a tap through Analytics2 and then navigates to the webview fragment with the
 * light-source-setting guide; any other type navigates back.
 */
package app.ui;

import android.view.View;

import app.analytics.Analytics2;
import app.main.CalibrationParser;
import helpers.FragmentHelper;
import io.lightray.garnevel.models.Guide;
import io.lightray.garnevel.view.StoreFragment;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import common.GarnevelUtils;

public final class StoreClickListener implements View.OnClickListener {
    public final int type;
    public final StoreFragment fragment;

    public StoreClickListener(StoreFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        StoreFragment storeFragment = this.fragment;
        // Every type other than 0 falls to the default branch, so a new type navigates back unless
        // it is given its own case.
        switch (type) {
            case 0: {
                KProperty[] delegatedProperties = StoreFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(storeFragment, "this$0");
                // The tap is recorded before the navigation is attempted.
                Analytics2.trackTap();
                Guide guide = Guide.CHOOSE_LIGHT_SOURCE_SETTING;
                Intrinsics.checkNotNullParameter(guide, "initialGuide");
                ActionStoreFragmentToWebviewFragment directions = new ActionStoreFragmentToWebviewFragment(guide, "");
                // The nav controller is looked up from the fragment at click time, and navigation
                // goes through GarnevelUtils.navigate rather than the controller directly.
                GarnevelUtils.navigate(CalibrationParser.findNavController(storeFragment), directions);
                return;
            }
            default: {
                KProperty[] delegatedProperties = StoreFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(storeFragment, "this$0");
                FragmentHelper.navigateBack(storeFragment);
                return;
            }
        }
    }
}
