// Stands in for Play Billing's PurchasesUpdatedListener.
package billing;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(P0.j_2 billingResult, List<Purchase> purchases);
}
