// Stands in for the Firebase inject Provider (a lazily got instance).
package B1;

public interface s_2 {
    Object get();
}
