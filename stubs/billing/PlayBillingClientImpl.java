// Stands in for Play Billing's extended client (alternative/external billing); it behaves as BillingClientBase.
package billing;

import android.content.Context;

public final class PlayBillingClientImpl extends BillingClientBase {
    public PlayBillingClientImpl(PendingPurchaseSettings settings, Context context, PurchasesUpdatedListener listener) {
        super(settings, context, listener);
    }

    public PlayBillingClientImpl(PendingPurchaseSettings settings, Context context) {
        super(settings, context);
    }
}
