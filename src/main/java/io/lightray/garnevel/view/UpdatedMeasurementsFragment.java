/*
 * Shows three fixed light modes, looked up by the calibration keys FL_BLUE, LED_FS_RED and
 * FL_ACTINIC. Each mode fills its own measurement row with an icon, a name, an optional
 * description and a visible badge. Two buttons and an extra section get click listeners, and the
 * showExtra navigation argument decides whether the extra section is shown.
 */
package io.lightray.garnevel.view;

import android.os.Bundle;
import android.view.View;

import app.camera.CalibrationKey;
import app.calibration.ui.ArgumentsProvider;
import app.ui.feature.FragmentBindingDelegate;
import databinding.FragmentUpdatedMeasurementsBinding;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.NavArgsLazy;
import kotlin.reflect.KProperty;
import presets.LightMode;
import presets.LightPresets;
import helpers.FragmentHelper;
import ui.UpdatedMeasurementsArgs;
import ui.UpdatedMeasurementsBindingFunction;
import ui.UpdatedMeasurementsClickListener;
import util.CollectionUtils;

public final class UpdatedMeasurementsFragment extends Fragment {
    /**
     * Property metadata passed to the binding delegate; get_binding always reads index 0.
     */
    public static final KProperty[] delegatedProperties = {
            new PropertyReference1Impl(UpdatedMeasurementsFragment.class, "_binding",
                    "get_binding()Lio/lightray/garnevel/databinding/FragmentUpdatedMeasurementsBinding;", 0)};
    public final FragmentBindingDelegate binding = CollectionUtils.viewBinding(this, UpdatedMeasurementsBindingFunction.bindFunction);
    /**
     * Navigation arguments, read on the first getValue call, carrying showExtra.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(UpdatedMeasurementsArgs.class), new ArgumentsProvider(4, this));

    public UpdatedMeasurementsFragment() {
        super(io.lightray.garnevel.R.layout.fragment_updated_measurements);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View safeArea = get_binding().safeArea;
        FragmentHelper.observeAndBindClick(this, safeArea);

        // findMode must return a mode for each key; a null result would throw at the first field
        // access.
        LightMode blue = LightPresets.findMode(CalibrationKey.FL_BLUE);
        get_binding().firstMeasurement.icon.setImageDrawable(blue.icon);
        get_binding().firstMeasurement.labelText.setText(getString(blue.nameRes));
        // descriptionRes is a boxed Integer: null clears the text, otherwise it is unboxed for
        // getString. The other two rows follow the same rule.
        get_binding().firstMeasurement.countText.setText(blue.descriptionRes != null ? getString(blue.descriptionRes.intValue()) : null);
        // The badge is made visible unconditionally, whatever the mode holds.
        get_binding().firstMeasurement.badge.setVisibility(View.VISIBLE);

        LightMode red = LightPresets.findMode(CalibrationKey.LED_FS_RED);
        get_binding().secondMeasurement.icon.setImageDrawable(red.icon);
        get_binding().secondMeasurement.labelText.setText(getString(red.nameRes));
        get_binding().secondMeasurement.countText.setText(red.descriptionRes != null ? getString(red.descriptionRes.intValue()) : null);
        get_binding().secondMeasurement.badge.setVisibility(View.VISIBLE);

        LightMode actinic = LightPresets.findMode(CalibrationKey.FL_ACTINIC);
        get_binding().thirdMeasurement.icon.setImageDrawable(actinic.icon);
        get_binding().thirdMeasurement.labelText.setText(getString(actinic.nameRes));
        get_binding().thirdMeasurement.countText.setText(actinic.descriptionRes != null ? getString(actinic.descriptionRes.intValue()) : null);
        get_binding().thirdMeasurement.badge.setVisibility(View.VISIBLE);

        get_binding().firstButton.setOnClickListener(new UpdatedMeasurementsClickListener(this, 0));
        get_binding().secondButton.setOnClickListener(new UpdatedMeasurementsClickListener(this, 1));
        // With showExtra false the section is collapsed with GONE. The listener below is still
        // attached, but a GONE view receives no clicks.
        get_binding().extraSection.setVisibility(((UpdatedMeasurementsArgs) viewModel.getValue()).showExtra ? View.VISIBLE : View.GONE);
        get_binding().extraSection.setOnClickListener(new UpdatedMeasurementsClickListener(this, 2));
    }

    public final FragmentUpdatedMeasurementsBinding get_binding() {
        return (FragmentUpdatedMeasurementsBinding) binding.getValue(this, delegatedProperties[0]);
    }
}
