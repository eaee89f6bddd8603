// Stands in for an entry of SpecialEffectsController's pending operations.
package effects;

public class OperationEntry {
    public final Object operation;

    public OperationEntry(Object operation) {
        this.operation = operation;
    }
}
