// Stands in for Play Billing's Purchase (com.android.billingclient.api.Purchase): the products bought and the state.
package billing;

import java.util.List;

public final class Purchase {
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;

    public final List<String> products;
    public final int purchaseState;
    public final String purchaseToken;

    public Purchase(List<String> products, int purchaseState, String purchaseToken) {
        this.products = products;
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
    }
}
