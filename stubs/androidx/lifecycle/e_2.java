// Stands in for androidx.lifecycle.DefaultLifecycleObserver under its shortened name (b = onDestroy).
package androidx.lifecycle;

public interface e_2 extends DefaultLifecycleObserver {
    void b(LifecycleOwner owner);

    @Override
    default void onDestroy(LifecycleOwner owner) {
        b(owner);
    }
}
