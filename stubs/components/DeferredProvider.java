// Stands in for Firebase components' OptionalProvider: a provider set at most once, with a listener waiting for it.
package components;

import inject.DeferredListener;
import inject.ProviderValue;

public class DeferredProvider {
    public static final ProviderValue UNSET = () -> null;
    public DeferredListener listener;
    public ProviderValue value = UNSET;

    public DeferredProvider(DeferredListener listener) {
        this.listener = listener;
    }
}
