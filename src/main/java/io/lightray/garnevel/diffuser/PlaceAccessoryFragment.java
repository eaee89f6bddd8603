/*
 * Shows a help screen for placing the accessory: a help video, instruction text and, when a
 * position is known, a crosshair overlay at that point. onViewCreated records in preferences that
 * the help was shown, picks the day or night video, and chooses between a device preset point and
 * a point saved in AppSettings, with the preset winning. That choice decides the overlay, the
 * instruction text, the primary button text and whether the secondary button shows. onStart starts
 * the video and relies on onViewCreated having already set its URI.
 */
package io.lightray.garnevel.diffuser;

import io.lightray.garnevel.R;

import app.diffuser.ui.PlaceAccessoryBindingFactory;
import app.diffuser.ui.PlaceAccessoryClickListener;
import app.diffuser.ui.PlayerCompletionListener;
import app.garnevel.AnalyticsHolder;
import helpers.FragmentHelper;
import app.ui.binding.PlaceAccessoryBinding;
import app.ui.feature.AppSettings;
import app.ui.feature.Defaults;
import app.ui.feature.FragmentBindingDelegate;
import app.ui3.AppUtils;

import overlay.CrosshairOverlayView;

import util.CollectionUtils;

import analytics.Analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import io.lightray.garnevel.app.Garnevel;

import java.lang.ref.WeakReference;

import kotlin.reflect.KProperty;

import prefs.PreferenceKey;

public final class PlaceAccessoryFragment extends Fragment {

    public static final KProperty[] bindingProperties, delegatedProperties;
    public final FragmentBindingDelegate binding = CollectionUtils.viewBinding(this, PlaceAccessoryBindingFactory.FACTORY);

    public PlaceAccessoryFragment() {
        super(R.layout.fragment_place_accessory);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs after onViewCreated in the Fragment lifecycle, so the URI set there is already in
        // place. It runs again each time the fragment returns to the started state.
        getBinding().videoView.start();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        View safeArea = getBinding().safeArea;
        Intrinsics.checkNotNullExpressionValue(safeArea, "safeArea");
        FragmentHelper.observeAndBindClick(this, safeArea);
        AnalyticsHolder.logger.logEvent("Accessory Placement Help displayed");
        AppSettings.INSTANCE.getClass();
        // AppSettings.preferences must be initialised before this screen opens. If it is null, the
        // next line throws UninitializedPropertyAccessException; the throw null after it is never
        // reached and only ends the branch.
        SharedPreferences preferences = AppSettings.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
        // Written on every display, so the flag stays true once the screen has been shown.
        AppUtils.putBoolean(preferences, PreferenceKey.ACCESSORY_HELP_SHOWN, true);
        int defaultInt = Defaults.DEFAULT_INT;
        WeakReference garnevelRef = Garnevel.instanceRef;
        // Night mode plays a different help video
        int videoResId = (Analytics.getApplicationContext().getResources().getConfiguration().uiMode & 0x30) == 32 ? R.raw.place_accessory_video_night : R.raw.place_accessory_video;
        // Builds an android.resource URI from the package name and the numeric raw resource id,
        // the form VideoView accepts for bundled media.
        String uriString = "android.resource://" + Analytics.getApplicationContext().getPackageName() + "/" + videoResId;
        getBinding().videoView.setVideoURI(Uri.parse(uriString));
        // Places the video surface above this window, so it draws over the fragment's other views
        // wherever they overlap.
        getBinding().videoView.setZOrderOnTop(true);
        PlaceAccessoryBinding binding = getBinding();
        // Completion handling is done by PlayerCompletionListener, built with index 1 and this
        // fragment.
        PlayerCompletionListener completionListener = new PlayerCompletionListener(1, this);
        binding.videoView.setOnCompletionListener(completionListener);
        // Fixed sensor position for the Galaxy S10+
        PointF presetPoint = Intrinsics.areEqual(CollectionUtils.getDeviceName(CollectionUtils.normalizeModel(Build.MODEL)), "Galaxy S10+") ? new PointF(875.4F, 67.9F) : null;
        PointF savedPoint = AppSettings.getSavedPoint();
        PlaceAccessoryBinding visibilityBinding = this.getBinding();
        byte visibility;
        // The secondary button is VISIBLE (0) only when there is no preset and a saved point
        // exists. With a preset, or with neither point, it is GONE (8).
        if (presetPoint == null && savedPoint != null) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        visibilityBinding.secondaryButton.setVisibility((int) visibility);
        String instructions;
        // The preset wins over the saved point. The null check on savedPoint runs only when the
        // preset is null, and in that case the outer condition already guarantees savedPoint is
        // set.
        if (presetPoint != null || savedPoint != null) {
            Context context = this.requireContext();
            PointF it = presetPoint;
            if (presetPoint == null) {
                it = savedPoint;
                Intrinsics.checkNotNull(savedPoint);
            }

            FrameLayout overlayContainer = this.getBinding().crosshairsOverlayContainer;
            Intrinsics.checkNotNullExpressionValue(overlayContainer, "crosshairsOverlayContainer");
            // The overlay receives the chosen point and also the container it is then added to.
            CrosshairOverlayView crosshairView = new CrosshairOverlayView(context, it, false, overlayContainer, false);
            this.getBinding().crosshairsOverlayContainer.addView(crosshairView);
            PlaceAccessoryBinding instructionBinding = this.getBinding();
            instructions = this.getString(R.string.place_accessory_intro) + "\n\n" + this.getString(R.string.place_accessory_at_crosshairs);
            instructionBinding.instructionText.setText(instructions);
        } else {
            // With no point at all, the primary button is relabelled with set_camera_position and
            // the text explains that no position is known.
            PlaceAccessoryBinding buttonBinding = this.getBinding();
            instructions = this.getString(R.string.set_camera_position);
            buttonBinding.primaryButton.setText(instructions);
            PlaceAccessoryBinding instructionBinding = this.getBinding();
            String firstPart = this.getString(R.string.place_accessory_intro);
            String secondPart = this.getString(R.string.place_accessory_no_position);
            instructions = firstPart + "\n\n" + secondPart;
            instructionBinding.instructionText.setText(instructions);
        }

        PlaceAccessoryBinding binding1 = getBinding();
        // Listener indices are 0 for secondaryButton, 1 for primaryButton and 2 for closeButton,
        // with a separate instance for each.
        PlaceAccessoryClickListener listener1 = new PlaceAccessoryClickListener(this, 0);
        binding1.secondaryButton.setOnClickListener(listener1);

        PlaceAccessoryBinding binding2 = getBinding();
        PlaceAccessoryClickListener listener2 = new PlaceAccessoryClickListener(this, 1);
        binding2.primaryButton.setOnClickListener(listener2);

        PlaceAccessoryBinding binding3 = getBinding();
        PlaceAccessoryClickListener listener3 = new PlaceAccessoryClickListener(this, 2);
        binding3.closeButton.setOnClickListener(listener3);
    }

    public final PlaceAccessoryBinding getBinding() {
        KProperty property = bindingProperties[0];
        // Looks up the binding through the delegate with the stored property. A null result throws
        // here rather than reaching callers.
        PlaceAccessoryBinding binding = (PlaceAccessoryBinding) this.binding.getValue(this, property);
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(PlaceAccessoryFragment.class, "_binding",
                "get_binding()Lio/lightray/garnevel/databinding/FragmentPlaceAccessoryBinding;", 0);
        // Both names share one single-element array; getBinding always reads index 0.
        delegatedProperties = bindingProperties = new KProperty[]{reference};
    }

}
