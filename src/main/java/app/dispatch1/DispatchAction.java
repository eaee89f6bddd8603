/*
 * Navigates to the upgrade screen from a Runnable whose target and value are cast according to
 * kind, so the caller must pair them correctly. Kind 9 takes the web view fragment and a
 * ProFeatureKey; every other kind takes the JS bridge and an existing upgrade action. Both paths
 * go through GarnevelUtils.navigateSafely with the fragment's NavController.
 */
package app.dispatch1;

import app.main.CalibrationParser;
import app.ui.ActionWebviewFragmentToUpgradeFragment;
import app.ui.WebviewJsBridge;
import common.GarnevelUtils;

import io.lightray.garnevel.models.ProFeatureKey;
import io.lightray.garnevel.view.WebviewFragment;

/**
 * Main-thread tasks posted by the web view bridge. 9 opens the upgrade screen for a trigger with
 * the guide name as track; 10 opens it with the support action, the guide title as track.
 */
public final class DispatchAction implements Runnable {
    public final Object target;
    public final Object value;
    public final String text;
    public final int kind;

    public DispatchAction(Object target, Object value, String text, int kind) {
        this.target = target;
        this.value = value;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9: {
                WebviewFragment fragment = (WebviewFragment) target;
                // text becomes the new action's second argument, next to the feature key.
                GarnevelUtils.navigateSafely(CalibrationParser.findNavController(fragment), new ActionWebviewFragmentToUpgradeFragment((ProFeatureKey) value, text));
                return;
            }
            default: {
                WebviewJsBridge bridge = (WebviewJsBridge) target;
                ActionWebviewFragmentToUpgradeFragment action = (ActionWebviewFragmentToUpgradeFragment) value;
                // Only the trigger of the passed action is reused: its second argument is replaced
                // by text, and the bridge's fragment supplies the NavController. A mismatched
                // target or value throws ClassCastException.
                GarnevelUtils.navigateSafely(CalibrationParser.findNavController(bridge.fragment), new ActionWebviewFragmentToUpgradeFragment(action.getTrigger(), text));
                return;
            }
        }
    }
}
