/*
 * Shows a screen of four diffuser option buttons and applies the chosen diffuser through
 * LightManager. onViewCreated gives each button its own DiffuserSelectionClickListener holding an
 * index from 0 to 3. All view access goes through getBinding, which reads the view-binding
 * delegate using the property stored in the static block. onDiffuserSelected either commits the
 * choice at once and navigates up, or, when an intensity override is active and a different
 * diffuser is picked, shows a confirmation dialog whose confirm listener receives the chosen
 * diffuser.
 */
package io.lightray.garnevel.diffuser;

import io.lightray.garnevel.R;

import app.diffuser.ui.DiffuserSelectionBinder;
import app.diffuser.ui.DiffuserSelectionClickListener;
import app.diffuser.ui.DiffuserSelectionConfirmListener;
import app.diffuser.ui.DialogClickListener;
import app.light.LightManager;
import app.garnevel.VibratorHolder;
import helpers.FragmentHelper;
import app.ui.binding.DiffuserSelectionBinding;
import app.ui.feature.FragmentBindingDelegate;

import android.os.Bundle;
import android.view.View;

import common.GarnevelUtils;

import androidx.fragment.app.Fragment;

import util.CollectionUtils;

import app.options.DiffuserOption;

import app.analytics.Analytics2;

import app.camera.Diffuser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

public final class DiffuserSelectionFragment extends Fragment {

    /**
     * Both names refer to the same one-element array built in the static block. Index 0 is the
     * property that getBinding passes to the delegate.
     */
    public static final KProperty[] bindingProperties, delegatedProperties;
    /**
     * Created together with the fragment, so it exists before onViewCreated runs. The binding it
     * yields is reached only through getBinding.
     */
    public final FragmentBindingDelegate binding = CollectionUtils.viewBinding(this, DiffuserSelectionBinder.BINDER);


    public DiffuserSelectionFragment() {
        // The Fragment inflates this layout id, so the binding type used in getBinding has to
        // match this layout.
        super(R.layout.fragment_diffuser_selection);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        View safeArea = getBinding().safeArea;
        Intrinsics.checkNotNullExpressionValue(safeArea, "safeArea");
        FragmentHelper.observeAndBindClick(this, safeArea);

        DiffuserSelectionBinding binding = getBinding();
        // Each button gets its own listener instance with a distinct index, 0 for the first button
        // up to 3 for the fourth. Reordering these indices changes which option each button
        // reports.
        DiffuserSelectionClickListener listener = new DiffuserSelectionClickListener(this, 0);
        binding.optionOneButton.setOnClickListener(listener);

        DiffuserSelectionBinding binding1 = getBinding();
        DiffuserSelectionClickListener listener1 = new DiffuserSelectionClickListener(this, 1);
        binding1.optionTwoButton.setOnClickListener(listener1);

        DiffuserSelectionBinding binding2 = getBinding();
        DiffuserSelectionClickListener listener2 = new DiffuserSelectionClickListener(this, 2);
        binding2.optionThreeButton.setOnClickListener(listener2);

        DiffuserSelectionBinding binding3 = getBinding();
        DiffuserSelectionClickListener listener3 = new DiffuserSelectionClickListener(this, 3);
        binding3.optionFourButton.setOnClickListener(listener3);
    }

    public final DiffuserSelectionBinding getBinding() {
        KProperty property = bindingProperties[0];
        // Looks up the binding through the delegate with the stored property. The null check below
        // makes a null result throw instead of passing null on to callers.
        DiffuserSelectionBinding binding = (DiffuserSelectionBinding) this.binding.getValue(this, property);
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public final void onDiffuserSelected(Diffuser diffuser) {
        Analytics2 analytics = VibratorHolder.vibratePattern;
        Analytics2.initialize();
        LightManager lightManager = LightManager.INSTANCE;
        // The choice is applied directly in two cases: no override is active, or the chosen
        // diffuser is the one already set (compared with ==). Only a switch to another diffuser
        // while an override is active reaches the dialog.
        if (!LightManager.isIntensityOverridden() || LightManager.diffuser == diffuser) {
            LightManager.setDiffuser(diffuser);
            // Navigation happens only after setDiffuser, so the new diffuser is already stored
            // when this screen is left.
            FragmentHelper.navigateUp(this);
        } else {
            // Ask before switching away from the diffuser the intensity override was made for
            N1.b_2 builder = new N1.b_2(this.requireContext(), R.style.AlertDialogTheme);
            builder.j(this.getString(R.string.dialog_diffuser_override_title));
            builder.h(this.getString(R.string.dialog_diffuser_override_message));
            DiffuserOption.NONE.getClass();
            Object[] formatArgs = new Object[1];
            DiffuserOption option = DiffuserOption.fromDiffuser(diffuser);
            // Fills the single format slot with the label string of the DiffuserOption matched to
            // the chosen diffuser, so the confirm text names the new diffuser.
            Intrinsics.checkNotNullExpressionValue(formatArgs[0] = this.requireContext().getString(option.labelRes), "getString(...)");
            String message = this.getString(R.string.dialog_diffuser_override_confirm, formatArgs);
            // Receives both the fragment and the chosen diffuser, since this method returns before
            // the user answers the dialog.
            DiffuserSelectionConfirmListener confirmListener = new DiffuserSelectionConfirmListener(this, diffuser);
            f.i_2 alertParams = builder.k;
            alertParams.i = message;
            alertParams.j = confirmListener;
            builder.i(this.getString(R.string.cancel), new DialogClickListener(0, this));
            GarnevelUtils.styleDialogLayout(builder.c());
        }
    }

    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(DiffuserSelectionFragment.class, "_binding",
                "get_binding()Lio/lightray/garnevel/databinding/FragmentDiffuserSelectionBinding;", 0);
        delegatedProperties = bindingProperties = new KProperty[]{reference};
    }

}
