// Stands in for com.google.firebase.inject.Deferred.DeferredHandler.
package inject;

public interface DeferredListener {
    void onProvided(ProviderValue provider);
}
