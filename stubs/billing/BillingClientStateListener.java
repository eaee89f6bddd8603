// Stands in for Play Billing's BillingClientStateListener.
package billing;

public interface BillingClientStateListener {
    void onBillingSetupFinished(P0.j_2 billingResult);

    void onBillingServiceDisconnected();
}
