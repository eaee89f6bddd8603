/*
 * Caches a fragment's view binding and creates it lazily from the fragment's current view with the
 * supplied factory. The constructor observes the fragment's view-lifecycle-owner LiveData with an
 * observer built around this delegate. The binding field stays null until getValue runs while the
 * fragment has a view.
 */
package app.ui.feature;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.calibration.ui.DispatchLambda;

import observers.LiveDataObserver;

public final class FragmentBindingDelegate {

    public final kotlin.jvm.functions.Function1 bindingFactory;

    public ViewBinding binding;

    public FragmentBindingDelegate(Fragment baseFragment, kotlin.jvm.functions.Function1 function1) {
        Intrinsics.checkNotNullParameter(baseFragment, "fragment");
        this.bindingFactory = function1;
        // The fragment itself is the lifecycle owner here, so LiveData stops delivering to this
        // observer once the fragment is destroyed.
        baseFragment.getViewLifecycleOwnerLiveData().observe(baseFragment, new LiveDataObserver(7, new DispatchLambda(6, this)));
    }

    // Creates the binding on first access while the fragment has a view
    public final ViewBinding getValue(Fragment baseFragment, kotlin.reflect.KProperty property) {
        View view;
        Intrinsics.checkNotNullParameter(baseFragment, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        ViewBinding viewBinding = this.binding;
        // With nothing cached and no view yet (or no longer a view), it returns null rather than
        // building a binding.
        if (viewBinding == null && (view = baseFragment.getView()) != null) {
            // The factory receives the fragment's root view, and the result is cached so later
            // reads reuse the same binding.
            viewBinding = (ViewBinding) this.bindingFactory.invoke(view);
            this.binding = viewBinding;
        }
        return viewBinding;
    }
}
