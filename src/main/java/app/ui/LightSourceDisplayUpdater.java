/*
 * Updates one light-source entry of a StoreFragment in response to a Boolean result. True hides
 * the entry's badge and, when the entry's key name equals the value held in the shared
 * triggerProduct reference, pulses the entry's label view. False shows the badge, hides the label
 * and content views, and sets the calibration-row icon to the preset group's onIcon. All six
 * inputs are captured in the constructor and read on each invoke.
 */
package app.ui;

import kotlin.jvm.internal.Ref;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import app.ui.binding.SettingsCalibrationRowBinding;
import app.ui.binding.TabsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.lightray.garnevel.view.StoreFragment;
import presets.LightMode;
import presets.PresetGroup;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class LightSourceDisplayUpdater implements Function1 {
    public final TabsBinding lightSourceEntryBinding;
    public final LightMode lightSourceItem;
    /**
     * Shared mutable holder; its element is read on each invoke, so a value stored after
     * construction still counts.
     */
    public final Ref.ObjectRef triggerProduct;
    public final StoreFragment fragment;
    public final SettingsCalibrationRowBinding lightSourceDisplayBinding;
    public final PresetGroup lightSourceDisplay;

    public LightSourceDisplayUpdater(TabsBinding lightSourceEntryBinding, LightMode lightSourceItem, Ref.ObjectRef triggerProduct, StoreFragment fragment, SettingsCalibrationRowBinding lightSourceDisplayBinding, PresetGroup lightSourceDisplay) {
        this.lightSourceEntryBinding = lightSourceEntryBinding;
        this.lightSourceItem = lightSourceItem;
        this.triggerProduct = triggerProduct;
        this.fragment = fragment;
        this.lightSourceDisplayBinding = lightSourceDisplayBinding;
        this.lightSourceDisplay = lightSourceDisplay;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        KProperty[] delegatedProperties = StoreFragment.delegatedProperties;
        TabsBinding lightSourceEntryBinding = this.lightSourceEntryBinding;
        Intrinsics.checkNotNullParameter(lightSourceEntryBinding, "$lightSourceEntryBinding");
        LightMode lightSourceItem = this.lightSourceItem;
        Intrinsics.checkNotNullParameter(lightSourceItem, "$lightSourceItem");
        Ref.ObjectRef triggerProduct = this.triggerProduct;
        Intrinsics.checkNotNullParameter(triggerProduct, "$triggerProduct");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SettingsCalibrationRowBinding lightSourceDisplayBinding = this.lightSourceDisplayBinding;
        Intrinsics.checkNotNullParameter(lightSourceDisplayBinding, "$lightSourceDisplayBinding");
        PresetGroup lightSourceDisplay = this.lightSourceDisplay;
        Intrinsics.checkNotNullParameter(lightSourceDisplay, "$lightSourceDisplay");
        // Unboxing means a null argument throws NullPointerException here.
        boolean booleanValue = bool;
        View buttonIcon = lightSourceEntryBinding.labelView;
        View badgeView = lightSourceEntryBinding.badgeView;
        // 8 is View.GONE and 0 in the other branch is View.VISIBLE.
        if (booleanValue) {
            ((TextView) badgeView).setVisibility(8);
            // Pulse the button of the light source that triggered the store.
            if (Intrinsics.areEqual(lightSourceItem.key.name(), triggerProduct.element)) {
                Intrinsics.checkNotNullExpressionValue(buttonIcon, "getButton");
                // Scales both axes from 1.0 toward 1.1, with pivot type 1 (relative to self) at
                // 0.5, so the view grows about its own centre.
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, 1, 0.5f, 1, 0.5f);
                scaleAnimation.setDuration(2800L);
                // CycleInterpolator(5) runs five sine cycles over 2800 ms, about 560 ms each.
                // Because the sine goes negative, the scale swings between 0.9 and 1.1 and
                // finishes back at 1.0.
                scaleAnimation.setInterpolator(new CycleInterpolator(5.0f));
                buttonIcon.startAnimation(scaleAnimation);
            }
        } else {
            ((TextView) badgeView).setVisibility(0);
            buttonIcon.setVisibility(8);
            ((TextView) lightSourceEntryBinding.contentView).setVisibility(8);
            // The icon is replaced only in the false case; the true case leaves it as it was.
            lightSourceDisplayBinding.iconView.setImageDrawable(lightSourceDisplay.onIcon);
        }
        return Unit.INSTANCE;
    }
}
