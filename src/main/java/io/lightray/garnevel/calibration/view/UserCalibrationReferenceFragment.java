/*
 * Sets up a list of calibration choices: a camera row, a reference row and a developer row, each
 * with an icon, a title and a click listener tagged with a distinct integer. The start, help and
 * back buttons get listeners of the same class with their own tags. The developer row stays
 * visible only when FeatureFlags reports developer mode. A "Calibration displayed" event is logged
 * every time the view is created.
 */
package io.lightray.garnevel.calibration.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;

import app.ui.binding.UserCalibrationReferenceBinding;

import util.CollectionUtils;

import app.garnevel.AnalyticsHolder;

import app.config.FeatureFlags;

import app.ui.feature.FragmentBindingDelegate;

import helpers.FragmentHelper;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;

import io.lightray.garnevel.R;

import kotlin.reflect.KProperty;

import app.calibration.ui.ReferenceBindingFunction;
import app.calibration.ui.ReferenceClickListener;

public final class UserCalibrationReferenceFragment extends Fragment {
    /**
     * Binding delegate that getBinding reads with PROPERTIES[0] as its key; class loading runs the
     * static block first, so that array is filled before any read.
     */
    public final FragmentBindingDelegate binding = CollectionUtils.viewBinding(this, ReferenceBindingFunction.BINDER);
    public int position;
    /**
     * Two names for the same one-element array created in the static block.
     */
    public static final KProperty[] PROPERTIES, properties;

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(UserCalibrationReferenceFragment.class, "_binding",
                "get_binding()Lio/lightray/garnevel/databinding/FragmentUserCalibrationReferenceBinding;", 0);
        properties = PROPERTIES = new KProperty[]{reference};
    }

    public UserCalibrationReferenceFragment() {
        super(R.layout.fragment_user_calibration_reference);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        View safeArea = getBinding().safeArea;
        Intrinsics.checkNotNullExpressionValue(safeArea, "safeArea");
        FragmentHelper.applySafeArea(this, safeArea);
        
        // Logged in onViewCreated, so each recreation of the view logs it again.
        AnalyticsHolder.logger.logEvent("Calibration displayed");
        ConstraintLayout rootView1 = getBinding().calibrationItem.rootView;
        Intrinsics.checkNotNullExpressionValue(rootView1, "getRoot(...)");
        // Each row root is made visible explicitly before its icon, title and listener are set.
        CollectionUtils.show(rootView1);
        
        ((ImageView) getBinding().calibrationItem.iconView).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_external_sensor));
        
        getBinding().calibrationItem.titleText.setText(getString(R.string.calibrate_camera_feature));
        
        // Tags 2, 5 and 3 mark the camera, reference and developer rows; the listener class
        // decides what each tag does.
        getBinding().calibrationItem.rootView.setOnClickListener(new ReferenceClickListener(this, 2));
        ConstraintLayout rootView2 = getBinding().referenceItem.rootView;
        Intrinsics.checkNotNullExpressionValue(rootView2, "getRoot(...)");
        CollectionUtils.show(rootView2);
        
        ((ImageView) getBinding().referenceItem.iconView).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_capping_interface_rows));
        
        getBinding().referenceItem.titleText.setText(getString(R.string.fta_calibration_feature));
        
        getBinding().referenceItem.rootView.setOnClickListener(new ReferenceClickListener(this, 5));
        ConstraintLayout rootView3 = getBinding().developerItem.rootView;
        Intrinsics.checkNotNullExpressionValue(rootView3, "getRoot(...)");
        CollectionUtils.show(rootView3);
        
        ((ImageView) getBinding().developerItem.iconView).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_capping_interface_rows));
        
        // The developer row title is a literal rather than a string resource, so it is not
        // translated.
        getBinding().developerItem.titleText.setText("Developer Calibration");
        
        getBinding().developerItem.rootView.setOnClickListener(new ReferenceClickListener(this, 3));
        
        getBinding().startButton.setOnClickListener(new ReferenceClickListener(this, 4));
        
        getBinding().helpButton.setOnClickListener(new ReferenceClickListener(this, 0));
        
        // This runs after show() was called on the developer row, so the flag decides its final
        // visibility; moving that show call below this block would always display the row.
        if (FeatureFlags.INSTANCE.isDeveloperModeEnabled()) {
            getBinding().developerItem.rootView.setVisibility(View.VISIBLE);
        } else {
            getBinding().developerItem.rootView.setVisibility(View.GONE);
        }

        // Back gets tag 1, help tag 0 and start tag 4, which completes the six listeners on this
        // screen.
        getBinding().backButton.setOnClickListener(new ReferenceClickListener(this, 1));
    }

    public final UserCalibrationReferenceBinding getBinding() {
        KProperty property = PROPERTIES[0];
        UserCalibrationReferenceBinding result = (UserCalibrationReferenceBinding) binding.getValue(this, property);
        // Throws when the delegate has no binding instead of returning null.
        Intrinsics.checkNotNull(result);
        return result;
    }
}
