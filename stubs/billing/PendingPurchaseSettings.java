// Stands in for Play Billing's PendingPurchasesParams (as MainActivity's inlined builder sets it).
package billing;

public final class PendingPurchaseSettings {
    public boolean oneTimeProducts;
    public boolean otherProducts;
}
