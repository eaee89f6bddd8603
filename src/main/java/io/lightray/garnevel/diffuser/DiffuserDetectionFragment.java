/*
 * Sets up the diffuser detection screen with tips that depend on the sensor type. A camera source
 * gets the hold-camera tip with sample-size text appended, and other sources get the chamber
 * description. A dialog message built in a mutable Ref goes to the subtitle's listener, and
 * listeners tagged 0 to 2 go on the title, play and diffuser buttons. On tall screens a timer task
 * is scheduled 1.5 seconds out. updateDiffuserButton builds a tooltip or footer overlay the first
 * time it runs, caches it in diffuserOverlay and anchors it to the visible diffuser button.
 */
package io.lightray.garnevel.diffuser;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.ConstraintTextPairAltBinding;
import app.ui.binding.ConstraintTextPairBinding;
import app.ui.binding.ImageButtonItemBinding;

import app.diffuser.ui.DiffuserDetectionBinder;
import app.diffuser.ui.DiffuserDetectionClickListener;

import util.CollectionUtils;

import app.main.FragmentTimerTask;

import app.garnevel.AnalyticsHolder;

import app.ui.feature.BalloonFactory;
import app.ui.feature.FragmentBindingDelegate;

import kotlin.Pair;

import app.ui2.ClickActionListener;

import helpers.FragmentHelper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import h4.AnimatorHolder;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import io.lightray.garnevel.R;

import java.util.Timer;

import app.ui3.AppUtils;

import kotlin.reflect.KProperty;

import app.light.LightManager;

import measurement.MeasurementSourceType;

public final class DiffuserDetectionFragment extends Fragment {
    public final FragmentBindingDelegate binding = CollectionUtils.viewBinding(this, DiffuserDetectionBinder.BINDER);
    /**
     * Built by the first updateDiffuserButton call that has a context, then reused; null until
     * then.
     */
    public AnimatorHolder diffuserOverlay;
    public static final KProperty[] PROPERTIES, delegatedProperties;

    public DiffuserDetectionFragment() {
        super(R.layout.fragment_diffuser_detection);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        View safeArea = getBinding().safeArea;
        Intrinsics.checkNotNullExpressionValue(safeArea, "safeArea");
        FragmentHelper.applySafeArea(this, safeArea);
        
        AnalyticsHolder.logger.logEvent("Diffuser Detection Screen displayed");
        FragmentActivity activity = requireActivity();
        // Screens shorter than 620dp hide the diffuser button; taller ones show its tooltip after a delay
        if (AppUtils.getDisplayMetrics(activity).heightPixels / AppUtils.getDisplayMetrics(activity).density < 620) {
            getBinding().diffuserButton.setVisibility(View.GONE);
        } else {
            // A java.util.Timer runs its task on the Timer's own background thread after 1500 ms,
            // not on the main thread.
            new Timer("showTooltip").schedule(new FragmentTimerTask(2, this), 1500L);
        }

        // The listener receives this holder rather than a plain string; the camera branch below
        // replaces its element before the listener is attached.
        Ref.ObjectRef dialog = new Ref.ObjectRef();
        String message = getString(R.string.msg_remove_diffuser);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        dialog.element = message;
        LightManager lightManager = LightManager.INSTANCE;
        if (LightManager.getSensorType() == MeasurementSourceType.CAM) {
            getBinding().durationText.setText(getString(R.string.msg_hold_camera_tip));
            // The sample-size string goes to two places, appended to timeText and concatenated
            // onto the dialog message: message "A" plus sample size "B" becomes "AB", with no
            // separator.
            getBinding().timeText.append(getString(R.string.camera_detection_sample_size));
            Object current = dialog.element;
            String sampleSize = getString(R.string.camera_detection_sample_size);
            dialog.element = current + sampleSize;
        } else {
            getBinding().durationText.setText(getString(R.string.calibration_chamber_description));
        }

        LinearLayout warningCard = getBinding().warningCard;
        Intrinsics.checkNotNullExpressionValue(warningCard, "warningCard");
        // The warning card is shown for both sensor types.
        CollectionUtils.show(warningCard);
        // Tag 3 with the Ref passes the finished dialog message to this listener.
        getBinding().subtitleText.setOnClickListener(new ClickActionListener(this, 3, dialog));
        // Tags 0, 1 and 2 tell the shared listener class whether the title, play or diffuser
        // button was tapped.
        getBinding().titleText.setOnClickListener(new DiffuserDetectionClickListener(this, 0));
        getBinding().playButton.setOnClickListener(new DiffuserDetectionClickListener(this, 1));
        getBinding().diffuserButton.setOnClickListener(new DiffuserDetectionClickListener(this, 2));
    }

    public final ImageButtonItemBinding getBinding() {
        KProperty property = PROPERTIES[0];
        ImageButtonItemBinding result = (ImageButtonItemBinding) binding.getValue(this, property);
        Intrinsics.checkNotNull(result);
        return result;
    }

    /**
     * Reads the delegate directly instead of through getBinding, so with no binding it returns
     * without effect rather than failing a not-null check.
     */
    public final void updateDiffuserButton() {
        KProperty property = PROPERTIES[0];
        ImageButtonItemBinding current = (ImageButtonItemBinding) binding.getValue(this, property);
        if ((current != null ? current.diffuserButton : null) != null) {
            View diffuserButton = getBinding().diffuserButton;
            Intrinsics.checkNotNullExpressionValue(diffuserButton, "diffuserButton");
            // 0 is View.VISIBLE, so a button hidden with GONE on a short screen never gets an
            // overlay.
            if (diffuserButton.getVisibility() == 0) {
                LightManager lightManager = LightManager.INSTANCE;
                MeasurementSourceType sourceType = LightManager.getSensorType();
                MeasurementSourceType CAM = MeasurementSourceType.CAM;
                BalloonFactory factory = BalloonFactory.INSTANCE;
                if (sourceType == CAM) {
                    Context context = getContext();
                    if (context != null) {
                        // Inflated only once; later calls skip this block and reuse the cached
                        // overlay with the texts set the first time.
                        if (this.diffuserOverlay == null) {
                            // The Pair holds the overlay first and its content binding second; the
                            // binding gets the camera message and an action text labelled from the
                            // menu string and wired with tag 3.
                            Pair inflated = factory.inflateTipLayout(context, getViewLifecycleOwner(), null);
                            AnimatorHolder overlay = (AnimatorHolder) inflated.getFirst();
                            ConstraintTextPairBinding tipBinding = (ConstraintTextPairBinding) inflated.getSecond();
                            this.diffuserOverlay = overlay;
                            tipBinding.textView.setText(getString(R.string.tooltip_message_camera));
                            String actionLabel = getString(R.string.menu_button);
                            TextView actionText = tipBinding.actionText;
                            actionText.setText(actionLabel);
                            actionText.setOnClickListener(new DiffuserDetectionClickListener(this, 3));
                        }

                        ImageButton anchor = getBinding().diffuserButton;
                        Intrinsics.checkNotNullExpressionValue(anchor, "diffuserButton");
                        AnimatorHolder shownOverlay = this.diffuserOverlay;
                        Intrinsics.checkNotNull(shownOverlay);
                        // The overlay is anchored to the diffuser button, raised to elevation 16
                        // and made visible, the same three steps the non-camera branch takes.
                        AppUtils.postImageLoad(anchor, shownOverlay);
                        AnimatorHolder elevatedOverlay = this.diffuserOverlay;
                        Intrinsics.checkNotNull(elevatedOverlay);
                        elevatedOverlay.getContentView().setElevation(16.0F);
                        AnimatorHolder visibleOverlay = this.diffuserOverlay;
                        Intrinsics.checkNotNull(visibleOverlay);
                        CollectionUtils.show(visibleOverlay.getContentView());
                    }
                } else {
                    Context context = getContext();
                    if (context != null) {
                        if (this.diffuserOverlay == null) {
                            // Non-camera sources get a footer layout with a title and a message
                            // and no action text.
                            Pair inflated = factory.inflateFooterLayout(context, getViewLifecycleOwner(), null);
                            AnimatorHolder overlay = (AnimatorHolder) inflated.getFirst();
                            ConstraintTextPairAltBinding footerBinding = (ConstraintTextPairAltBinding) inflated.getSecond();
                            this.diffuserOverlay = overlay;
                            // As in the camera branch, the texts are set only when the overlay is
                            // first inflated.
                            footerBinding.textView.setText(getString(R.string.tooltip_message_reference));
                            String title = getString(R.string.tooltip_title_reference);
                            footerBinding.titleTextView.setText(title);
                        }

                        ImageButton anchor = getBinding().diffuserButton;
                        Intrinsics.checkNotNullExpressionValue(anchor, "diffuserButton");
                        AnimatorHolder shownOverlay = this.diffuserOverlay;
                        Intrinsics.checkNotNull(shownOverlay);
                        AppUtils.postImageLoad(anchor, shownOverlay);
                        AnimatorHolder elevatedOverlay = this.diffuserOverlay;
                        Intrinsics.checkNotNull(elevatedOverlay);
                        elevatedOverlay.getContentView().setElevation(16.0F);
                        AnimatorHolder visibleOverlay = this.diffuserOverlay;
                        Intrinsics.checkNotNull(visibleOverlay);
                        CollectionUtils.show(visibleOverlay.getContentView());
                    }
                }
            }
        }
    }

    static {
        // Key for the binding delegate; PROPERTIES and delegatedProperties both refer to this
        // array.
        PropertyReference1Impl reference = new PropertyReference1Impl(DiffuserDetectionFragment.class, "_binding",
                "get_binding()Lio/lightray/garnevel/databinding/FragmentDiffuserDetectionBinding;", 0);
        delegatedProperties = PROPERTIES = new KProperty[]{reference};
    }
}
