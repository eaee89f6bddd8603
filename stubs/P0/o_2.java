// Stands in for Play Billing's ProductDetails.SubscriptionOfferDetails under its shortened name: a = basePlanId, b = offerToken.
package P0;

public final class o_2 {
    public final String a;
    public final String b;
    public final String formattedPrice;

    public o_2(String basePlanId, String offerToken, String formattedPrice) {
        this.a = basePlanId;
        this.b = offerToken;
        this.formattedPrice = formattedPrice;
    }
}
