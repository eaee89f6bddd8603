/*
 * Sets up the welcome screen. It shows a title formatted with the word "Android", wires two
 * buttons whose actions live in WelcomeClickListener, and registers a back-press callback built
 * around DispatchLambda, bound to the view's lifecycle.
 */
package io.lightray.garnevel.view;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import app.dispatch2.H_2;
import app.calibration.ui.DispatchLambda;
import app.ui.feature.FragmentBindingDelegate;
import app.ui.binding.WelcomeBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import helpers.FragmentHelper;
import app.ui.WelcomeBindingFunction;
import app.ui.WelcomeClickListener;
import util.CollectionUtils;

public final class WelcomeFragment extends Fragment {
    /**
     * Property metadata passed to the binding delegate; get_binding always reads index 0.
     */
    public static final KProperty[] delegatedProperties = {
            new PropertyReference1Impl(WelcomeFragment.class, "_binding",
                    "get_binding()Lio/lightray/garnevel/databinding/FragmentWelcomeBinding;", 0)};
    public final FragmentBindingDelegate binding = CollectionUtils.viewBinding(this, WelcomeBindingFunction.bindFunction);

    public WelcomeFragment() {
        super(io.lightray.garnevel.R.layout.fragment_welcome);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View safeArea = get_binding().safeArea;
        FragmentHelper.observeAndBindClick(this, safeArea);

        // The platform name fills the placeholder in welcome_title.
        get_binding().titleText.setText(getString(io.lightray.garnevel.R.string.welcome_title, "Android"));

        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        // With the view lifecycle owner rather than the fragment, the dispatcher drops the
        // callback when this view is destroyed, so a recreated view adds a fresh one instead of
        // stacking them.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // This is registered on every call with the view lifecycle owner. DispatchLambda case 9 receives
        // this fragment.
        onBackPressedDispatcher.addCallback(lifecycleOwner, new H_2(new DispatchLambda(9, this), true));

        // The two buttons share one listener class and differ only in its second argument.
        get_binding().primaryButton.setOnClickListener(new WelcomeClickListener(this, 0));
        get_binding().secondaryButton.setOnClickListener(new WelcomeClickListener(this, 1));
    }

    public final WelcomeBinding get_binding() {
        return (WelcomeBinding) binding.getValue(this, delegatedProperties[0]);
    }
}
