/*
 * Builds the calibration explanation screen in one of three setups, chosen from the sensor type
 * LightManager reports: a camera source, a non-camera source with the feature enabled, or a plain
 * non-camera source. Each setup fills the title, subtitle and image. Each also gives the buttons
 * listeners tagged with distinct integers and hides whichever button it does not use. The two
 * public navigation methods call Analytics2.notifyAction and then send the user to the calibration
 * flow or to a guide page. Every view access goes through getBinding, which reads the binding
 * delegate keyed by the property reference built in the static block.
 */
package io.lightray.garnevel.calibration.view;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.binding.FragmentUserCalibrationExplanationBinding;

import util.CollectionUtils;

import app.main.CalibrationParser;

import app.garnevel.DeviceInfoHolder;
import app.garnevel.VibratorHolder;

import app.ui.feature.FragmentBindingDelegate;

import app.analytics.Analytics2;

import helpers.FragmentHelper;

import common.GarnevelUtils;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;

import io.lightray.garnevel.R;
import io.lightray.garnevel.models.Guide;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.reflect.KProperty;

import app.calibration.ui.CalibrationExplanationClickListener;
import app.calibration.ui.CalibrationExplanationToWebviewAction;
import app.calibration.ui.UserCalibrationExplanationBinder;

import app.light.LightManager;

import measurement.MeasurementSourceType;

public final class UserCalibrationExplanationFragment extends Fragment {
    /**
     * Delegate that supplies the layout binding; getBinding reads it with PROPERTIES[0] as the
     * property key.
     */
    public final FragmentBindingDelegate binding = CollectionUtils.viewBinding(this, UserCalibrationExplanationBinder.INSTANCE);
    /**
     * Both names refer to the same one-element array filled in the static block.
     */
    public static final KProperty[] PROPERTIES, delegatedProperties;

    public UserCalibrationExplanationFragment() {
        // Passing the layout id lets Fragment inflate the view itself, so onViewCreated only wires
        // up views that already exist.
        super(R.layout.fragment_user_calibration_explanation);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        View safeArea = getBinding().safeArea;
        // Fails fast if the binding has no safeArea view, before applySafeArea receives it.
        Intrinsics.checkNotNullExpressionValue(safeArea, "safeArea");
        FragmentHelper.applySafeArea(this, safeArea);
        
        Analytics2 analytics = DeviceInfoHolder.analytics;
        // Read once here and used as the title's format argument in the camera and plain branches;
        // the feature branch does not use it.
        String deviceId = Analytics2.getDeviceId();
        
        LightManager lightManager = LightManager.INSTANCE;
        MeasurementSourceType sourceType = LightManager.getSensorType();
        MeasurementSourceType CAM = MeasurementSourceType.CAM;
        
        // Branch order matters: a camera source always takes this setup, so isFeatureEnabled is
        // consulted only for non-camera sources.
        if (sourceType == CAM) {
            
            getBinding().primaryButton.setOnClickListener(new CalibrationExplanationClickListener(this, 1));
            
            getBinding().referenceButton.setOnClickListener(new CalibrationExplanationClickListener(this, 2));
            
            // The camera setup offers only primary (tag 1) and reference (tag 2), so the secondary
            // button is removed from layout with GONE.
            getBinding().secondaryButton.setVisibility(View.GONE);
            
            getBinding().titleText.setText(getString(R.string.msg_camera_calibration_title, deviceId));
            
            getBinding().subtitleText.setText(getString(R.string.msg_no_calibration_description));
            
            getBinding().imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_calibration_label));
            
        } else if (LightManager.isFeatureEnabled()) {
            
            // The CAM constant's label is the format argument here, although this branch runs only
            // when the sensor type is not CAM.
            getBinding().primaryButton.setText(getString(R.string.submit_measurement_feature_calibration, CAM.getLabel()));
            
            getBinding().primaryButton.setOnClickListener(new CalibrationExplanationClickListener(this, 5));
            
            getBinding().referenceButton.setText(getString(R.string.submit_measurement_feature));
            
            getBinding().referenceButton.setOnClickListener(new CalibrationExplanationClickListener(this, 6));
            
            getBinding().secondaryButton.setOnClickListener(new CalibrationExplanationClickListener(this, 7));
            
            // Only this branch fills extraText; the other two leave it as the layout defines it.
            getBinding().extraText.setText(getString(R.string.submit_measurement_feature_description));
            
            getBinding().titleText.setText(getString(R.string.brown_flash_device_calibration_title));
            
            getBinding().subtitleText.setText(getString(R.string.brown_flash_device_calibration_description));
            
            getBinding().imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_calibration_label));
            
        } else {
            
            getBinding().primaryButton.setOnClickListener(new CalibrationExplanationClickListener(this, 3));
            
            // The plain setup keeps only primary (tag 3), secondary (tag 4) and close, and it is
            // the only branch that uses the modes image.
            getBinding().referenceButton.setVisibility(View.GONE);
            
            getBinding().secondaryButton.setOnClickListener(new CalibrationExplanationClickListener(this, 4));
            
            getBinding().titleText.setText(getString(R.string.no_calibration_title, deviceId));
            
            getBinding().subtitleText.setText(getString(R.string.no_calibration_subtitle));
            
            getBinding().imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_modes_label));
            
        }

        // Set after the branch, so every setup shares the close listener with tag 0.
        getBinding().closeButton.setOnClickListener(new CalibrationExplanationClickListener(this, 0));
    }

    public final void openCalibrationDialog() {
        Analytics2 analytics = VibratorHolder.vibratePattern;
        Analytics2.notifyAction();
        // ActionOnlyNavDirections carries only the destination id, so the calibration flow opens
        // with no arguments.
        GarnevelUtils.navigateSafely(CalibrationParser.findNavController(this), new ActionOnlyNavDirections(R.id.calibration_flow));
    }

    public final void showGuideDialog(Guide guide) {
        Analytics2 analytics = VibratorHolder.vibratePattern;
        Analytics2.notifyAction();
        // The check comes after notifyAction, so a null guide still records the action before this
        // throws.
        Intrinsics.checkNotNullParameter(guide, "initialGuide");
        // The guide and an empty string become the arguments of the navigation action to the web
        // view.
        GarnevelUtils.navigateSafely(CalibrationParser.findNavController(this), new CalibrationExplanationToWebviewAction(guide, ""));
    }

    public final FragmentUserCalibrationExplanationBinding getBinding() {
        KProperty property = PROPERTIES[0];
        FragmentUserCalibrationExplanationBinding result = (FragmentUserCalibrationExplanationBinding) binding.getValue(this, property);
        // Calling this when the delegate yields no binding throws instead of returning null.
        Intrinsics.checkNotNull(result);
        return result;
    }

    static {
        // Reference to the _binding property, used only as the lookup key for the delegate.
        PropertyReference1Impl reference = new PropertyReference1Impl(UserCalibrationExplanationFragment.class, "_binding",
                "get_binding()Lio/lightray/garnevel/databinding/FragmentUserCalibrationExplanationBinding;", 0);
        delegatedProperties = PROPERTIES = new KProperty[]{reference};
    }
}
