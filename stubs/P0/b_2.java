// Stands in for Play Billing's BillingClient under its shortened name: d = launchBillingFlow.
package P0;

import android.app.Activity;

import java.util.List;

import billing.BillingClientStateListener;
import billing.Purchase;
import billing.ResponseListener;

public abstract class b_2 {
    public static final String SUBS = "subs";
    public static final String INAPP = "inapp";

    public abstract void connect(BillingClientStateListener listener);

    public abstract void close();

    /**
     * Play Billing takes one params object instead of type and ids.
     */
    public abstract void queryProductDetailsAsync(String productType, List<String> productIds, ResponseListener<p_2> listener);

    public abstract void queryPurchasesAsync(String productType, ResponseListener<Purchase> listener);

    public abstract j_2 d(Activity activity, h_2 params);
}
