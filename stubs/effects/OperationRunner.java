// Stands in for androidx.fragment's DefaultSpecialEffectsController as its lambda calls it (apply an operation).
package effects;

public interface OperationRunner {
    void apply(e0.s0_2 operation);
}
