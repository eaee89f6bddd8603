/*
 * Plays an instruction video and places a crosshair overlay at a start point. The point comes from
 * saved settings or, if none is saved, is computed from the durationText view's position.
 * Positions need finished layout, so the overlay is created at once when the root view is already
 * laid out and is otherwise left to a layout-change listener. Playback starts in onStart, and one
 * listener class, tagged 0 and 1, handles the title and play-button clicks.
 */
package io.lightray.garnevel.diffuser;

import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import overlay.CrosshairOverlayView;

import app.ui.binding.VideoItemBinding;

import app.diffuser.ui.AdjustCrosshairsBinder;
import app.diffuser.ui.AdjustCrosshairsClickListener;
import app.diffuser.ui.PlayerCompletionListener;

import util.CollectionUtils;

import H1.LayoutChangeListener;

import app.garnevel.AnalyticsHolder;

import app.ui.feature.AppSettings;
import app.ui.feature.FragmentBindingDelegate;

import analytics.Analytics;

import helpers.FragmentHelper;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;

import io.lightray.garnevel.R;
import io.lightray.garnevel.app.Garnevel;

import java.lang.ref.WeakReference;

import kotlin.reflect.KProperty;

public final class AdjustCrosshairsFragment extends Fragment {
    public final FragmentBindingDelegate binding = CollectionUtils.viewBinding(this, AdjustCrosshairsBinder.BINDER);
    /**
     * Null until the crosshair overlay is created.
     */
    public CrosshairOverlayView overlay;
    /**
     * Start point of the crosshairs; a saved point takes priority over the computed one.
     */
    public PointF crosshairsStartPosition;
    public static final KProperty[] PROPERTIES, delegatedProperties;

    public AdjustCrosshairsFragment() {
        super(R.layout.fragment_adjust_crosshairs);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, after onViewCreated has set the video URI.
        getBinding().videoView.start();
    }

    /**
     * x is durationText's left edge plus half its width, and y is half its top offset. The int
     * width is halved with integer division before being added, so x = 40, width 201 and y = 300
     * give (140, 150).
     */
    public static final PointF computeCrosshairsCenter(AdjustCrosshairsFragment fragment) {
        float center_x = fragment.getBinding().durationText.getX() + fragment.getBinding().durationText.getWidth() / 2;
        float center_y = fragment.getBinding().durationText.getY() / 2;
        return new PointF(center_x, center_y);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        View safeArea = getBinding().safeArea;
        Intrinsics.checkNotNullExpressionValue(safeArea, "safeArea");
        FragmentHelper.applySafeArea(this, safeArea);
        
        AnalyticsHolder.logger.logEvent("Adjust Crosshairs displayed");
        WeakReference currentActivity = Garnevel.currentActivity;
        // The URI joins the android.resource scheme, the package name of the analytics context and
        // a fixed numeric resource id.
        String videoPath = "android.resource://" + Analytics.getContext().getPackageName() + "/2131886081";

        getBinding().videoView.setVideoURI(Uri.parse(videoPath));
        // Puts the VideoView's surface above the window instead of behind it.
        getBinding().videoView.setZOrderOnTop(true);
        getBinding().videoView.setOnCompletionListener(new PlayerCompletionListener(0, this));
        getBinding().timeText.setText(getString(R.string.msg_calibration_duration, getString(R.string.launch_interval)));

        // View positions are valid only once layout has run with no request pending; otherwise the
        // listener with tag 1 is registered and runs on a later layout change.
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            AppSettings.INSTANCE.getClass();
            PointF savedPosition = AppSettings.getSavedPoint();
            // computeCrosshairsCenter is used only when AppSettings returns no saved point.
            this.crosshairsStartPosition = savedPosition == null ? computeCrosshairsCenter(this) : savedPosition;
            Context context = requireContext();
            PointF startPosition = this.crosshairsStartPosition;
            // The value was just assigned, and computeCrosshairsCenter always returns a new
            // object, so this guard only throws if that assignment is removed.
            if (startPosition == null) {
                Intrinsics.throwUninitializedPropertyAccessException("crosshairsStartPosition");
                throw null;
            }

            // The overlay gets its own PointF copy, so changes to it leave crosshairsStartPosition
            // untouched.
            PointF overlayPosition = new PointF(startPosition.x, startPosition.y);
            FrameLayout container = getBinding().crosshairsOverlayContainer;
            Intrinsics.checkNotNullExpressionValue(container, "crosshairsOverlayContainer");
            this.overlay = new CrosshairOverlayView(context, overlayPosition, true, container, false);
            VideoItemBinding currentBinding = getBinding();
            CrosshairOverlayView currentOverlay = this.overlay;
            if (currentOverlay == null) {
                Intrinsics.throwUninitializedPropertyAccessException("overlay");
                throw null;
            }
            // The overlay receives the container in its constructor and is then added to that
            // container as a child.
            currentBinding.crosshairsOverlayContainer.addView(currentOverlay);
        } else {
            view.addOnLayoutChangeListener(new LayoutChangeListener(1, this));
        }

        // Tags 0 and 1 tell the shared listener class whether the title or the play button was
        // tapped.
        getBinding().titleText.setOnClickListener(new AdjustCrosshairsClickListener(this, 0));
        getBinding().playButton.setOnClickListener(new AdjustCrosshairsClickListener(this, 1));
    }

    public final VideoItemBinding getBinding() {
        KProperty property = PROPERTIES[0];
        VideoItemBinding result = (VideoItemBinding) binding.getValue(this, property);
        Intrinsics.checkNotNull(result);
        return result;
    }

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(AdjustCrosshairsFragment.class, "_binding",
                "get_binding()Lio/lightray/garnevel/databinding/FragmentAdjustCrosshairsBinding;", 0);
        delegatedProperties = PROPERTIES = new KProperty[]{reference};
    }
}
