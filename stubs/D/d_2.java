// Stands in for Play Billing's BillingFlowParams.SubscriptionUpdateParams under its shortened name:
// l = old purchase token, k = replacement mode, m = original external transaction id.
package D;

public final class d_2 {
    public String l;
    public int k;
    public String m;
}
