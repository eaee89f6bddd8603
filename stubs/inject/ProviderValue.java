// Stands in for com.google.firebase.inject.Provider.
package inject;

public interface ProviderValue {
    Object get();
}
