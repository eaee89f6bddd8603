// Stands in for Play Billing's ProductDetails under its shortened name: c = productId, h = subscription
// offers (null for one-time products), a() = one-time offer (null for subscriptions), d() = package name.
package P0;

import java.util.List;

public final class p_2 {
    public final String c;
    public final String productType;
    public final List<o_2> h;
    private final OneTimePurchaseOfferDetails oneTimeOffer;
    private final String packageName;

    public p_2(String productId, String productType, List<o_2> subscriptionOffers, OneTimePurchaseOfferDetails oneTimeOffer, String packageName) {
        this.c = productId;
        this.productType = productType;
        this.h = subscriptionOffers;
        this.oneTimeOffer = oneTimeOffer;
        this.packageName = packageName;
    }

    public OneTimePurchaseOfferDetails a() {
        return oneTimeOffer;
    }

    public String d() {
        return packageName;
    }
}
