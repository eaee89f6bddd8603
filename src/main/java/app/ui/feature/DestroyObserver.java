package app.ui.feature;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class DestroyObserver implements DefaultLifecycleObserver {

    public final FragmentBindingDelegate owner;

    public DestroyObserver(FragmentBindingDelegate fragmentBindingDelegate) {
        this.owner = fragmentBindingDelegate;
    }

    // Drops the cached binding so a new view gets a fresh one
    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Only clears the reference. The next getValue rebuilds it if a view exists then.
        this.owner.binding = null;
    }
}
