// Stands in for androidx.fragment.app.FragmentViewLifecycleOwner (a fragment's view LifecycleOwner) under its shortened name.
package e0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class m0_2 implements LifecycleOwner {
    public final LifecycleOwner owner;

    public m0_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
