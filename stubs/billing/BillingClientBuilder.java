// Stands in for Play Billing's BillingClient.Builder (MainActivity inlines build(); these are the fields it reads).
package billing;

import android.content.Context;

public final class BillingClientBuilder {
    public final Context context;
    public PurchasesUpdatedListener listener;
    public PendingPurchaseSettings pendingSettings;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    /** The extended client is for alternative or external-offer billing, which this app never enables. */
    public boolean needsExtendedClient() {
        return false;
    }
}
