// Stands in for Play Billing's ProductDetailsResponseListener and PurchasesResponseListener (one shape for both).
package billing;

import java.util.List;

public interface ResponseListener<T> {
    void onResponse(P0.j_2 billingResult, List<T> items);
}
