/*
 * Shows a screen for choosing between the CAM and ALS measurement sources and applies the choice.
 * onViewCreated sets the global disable-touches flag and logs the display. It then picks label
 * texts from the openedFromSettings navigation argument and from the active sensor reported by
 * LightManager, and attaches four click listeners. switchCore changes the active sensor, shows a
 * toast only when the source really changes, and optionally leaves the screen.
 */
package io.lightray.garnevel.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.analytics.Analytics2;
import app.calibration.ui.ArgumentsProvider;
import app.ui.feature.FragmentBindingDelegate;
import app.ui.binding.LinearItemBinding;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.light.LightManager;
import androidx.navigation.NavArgsLazy;
import measurement.MeasurementSourceType;
import kotlin.reflect.KProperty;
import app.state.DisableTouchesState;
import app.support.FragmentHelper;
import app.garnevel.AnalyticsHolder;
import app.ui.CoreSelectionBindingFunction;
import app.ui.CoreSelectionClickListener;
import app.ui.CoreSelectionFragmentArgs;
import util.CollectionUtils;

public final class CoreSelectionFragment extends Fragment {
    /**
     * Property metadata passed to the binding delegate; get_binding always reads index 0.
     */
    public static final KProperty[] delegatedProperties = {
            new PropertyReference1Impl(CoreSelectionFragment.class, "_binding",
                    "get_binding()Lio/lightray/garnevel/databinding/FragmentCoreSelectionBinding;", 0)};
    public final FragmentBindingDelegate binding = CollectionUtils.viewBinding(this, CoreSelectionBindingFunction.bindFunction);
    /**
     * Navigation arguments, resolved through the ArgumentsProvider on the first getValue call.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CoreSelectionFragmentArgs.class), new ArgumentsProvider(2, this));

    public CoreSelectionFragment() {
        super(io.lightray.garnevel.R.layout.fragment_core_selection);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View safeArea = get_binding().dividerView;
        FragmentHelper.observeAndBindClick(this, safeArea);

        // A static flag set on every view creation; nothing in this class resets it.
        DisableTouchesState.disableTouchesFlag = true;

        AnalyticsHolder.logger.log("Core Selection Screen displayed");

        // The device id from Analytics2 fills the placeholder of stepc3.
        get_binding().labelThree.setText(getString(io.lightray.garnevel.R.string.stepc3, Analytics2.getDeviceId()));
        // Opened from settings, the action button stays and labelTwo is hidden; from any other
        // entry point the "po" strings are used and the action button is hidden instead.
        if (((CoreSelectionFragmentArgs) viewModel.getValue()).openedFromSettings) {
            get_binding().labelFour.setText(getString(io.lightray.garnevel.R.string.stepc4));
            get_binding().labelOne.setText(getString(io.lightray.garnevel.R.string.stepc1));
            get_binding().labelTwo.setVisibility(View.GONE);
        } else {
            get_binding().labelFour.setText(getString(io.lightray.garnevel.R.string.stepc4po));
            get_binding().labelOne.setText(getString(io.lightray.garnevel.R.string.stepc1po));
            get_binding().actionButton.setVisibility(View.GONE);
        }

        // titleText always carries the ALS label and subtitleText the CAM label; the active source
        // gets stepc2 and the other gets stepc2po. For example, with CAM active the subtitle shows
        // stepc2 with the CAM label.
        if (LightManager.getSensorType() == MeasurementSourceType.CAM) {
            get_binding().titleText.setText(getString(io.lightray.garnevel.R.string.stepc2po, MeasurementSourceType.ALS.getLabel()));
            get_binding().subtitleText.setText(getString(io.lightray.garnevel.R.string.stepc2, MeasurementSourceType.CAM.getLabel()));
        } else {
            get_binding().titleText.setText(getString(io.lightray.garnevel.R.string.stepc2, MeasurementSourceType.ALS.getLabel()));
            get_binding().subtitleText.setText(getString(io.lightray.garnevel.R.string.stepc2po, MeasurementSourceType.CAM.getLabel()));
        }

        get_binding().contentRow.setOnClickListener(new CoreSelectionClickListener(this, 0));
        get_binding().subtitleText.setOnClickListener(new CoreSelectionClickListener(this, 1));
        get_binding().titleText.setOnClickListener(new CoreSelectionClickListener(this, 2));
        // The listener is attached even when the button was hidden above; a GONE view receives no
        // clicks.
        get_binding().actionButton.setOnClickListener(new CoreSelectionClickListener(this, 3));
    }

    public final LinearItemBinding get_binding() {
        return (LinearItemBinding) binding.getValue(this, delegatedProperties[0]);
    }

    /**
     * The toast and the switch are independent: setActiveSensor runs even when coreType is already
     * active, but the toast appears only on a change.
     */
    public final void switchCore(MeasurementSourceType coreType, boolean closeFragment) {
        if (LightManager.getSensorType() != coreType) {
            // The previous label is taken as the opposite of coreType rather than read back, which
            // matches only while CAM and ALS are the two sources; switching to CAM formats ALS
            // first, then CAM.
            Toast.makeText(requireContext(), getString(io.lightray.garnevel.R.string.measuring_core_changed, coreType == MeasurementSourceType.CAM ? MeasurementSourceType.ALS.getLabel() : MeasurementSourceType.CAM.getLabel(),
                    coreType.getLabel()), Toast.LENGTH_SHORT).show();
        }
        LightManager.setActiveSensor(coreType);

        // With closeFragment false the screen stays open after the switch.
        if (closeFragment) {
            FragmentHelper.handleFragmentState(this);
        }
    }
}
