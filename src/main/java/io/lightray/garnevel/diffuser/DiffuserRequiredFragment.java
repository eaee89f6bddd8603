/*
 * Shows the screen saying a diffuser is required and logs "Diffuser Required Screen displayed"
 * each time the view is created. It attaches one listener class to three buttons, telling them
 * apart by tags 0, 1 and 2. Views come from a binding delegate that getBinding reads with the
 * property reference built in the static block.
 */
package io.lightray.garnevel.diffuser;

import android.os.Bundle;
import android.view.View;

import app.ui.binding.DiffuserRequiredBinding;

import app.diffuser.ui.DiffuserRequiredBinder;
import app.diffuser.ui.DiffuserRequiredClickListener;

import util.CollectionUtils;

import app.garnevel.AnalyticsHolder;

import app.ui.feature.FragmentBindingDelegate;

import helpers.FragmentHelper;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;

import io.lightray.garnevel.R;

import kotlin.reflect.KProperty;

public final class DiffuserRequiredFragment extends Fragment {
    public final FragmentBindingDelegate binding = CollectionUtils.viewBinding(this, DiffuserRequiredBinder.BINDER);
    public static final KProperty[] PROPERTIES, delegatedProperties;

    public DiffuserRequiredFragment() {
        super(R.layout.fragment_diffuser_required);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        View safeArea = getBinding().safeArea;
        Intrinsics.checkNotNullExpressionValue(safeArea, "safeArea");
        // The safe area is applied before the event is logged and the listeners are attached.
        FragmentHelper.applySafeArea(this, safeArea);
        
        AnalyticsHolder.logger.logEvent("Diffuser Required Screen displayed");

        // The first, second and third buttons get tags 0, 1 and 2 in that order, and the listener
        // class decides what each tag does.
        getBinding().firstButton.setOnClickListener(new DiffuserRequiredClickListener(this, 0));
        getBinding().secondButton.setOnClickListener(new DiffuserRequiredClickListener(this, 1));
        getBinding().thirdButton.setOnClickListener(new DiffuserRequiredClickListener(this, 2));
    }

    public final DiffuserRequiredBinding getBinding() {
        KProperty property = PROPERTIES[0];
        DiffuserRequiredBinding result = (DiffuserRequiredBinding) binding.getValue(this, property);
        // A missing binding fails this not-null check instead of returning null.
        Intrinsics.checkNotNull(result);
        return result;
    }

    static {
        // Only entry of the shared key array that getBinding reads.
        PropertyReference1Impl reference = new PropertyReference1Impl(DiffuserRequiredFragment.class, "_binding",
                "get_binding()Lio/lightray/garnevel/databinding/FragmentDiffuserRequiredBinding;", 0);
        delegatedProperties = PROPERTIES = new KProperty[]{reference};
    }
}
