// Stands in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails: c = offer token.
package P0;

public final class OneTimePurchaseOfferDetails {
    public final String c;
    public final String formattedPrice;

    public OneTimePurchaseOfferDetails(String offerToken, String formattedPrice) {
        this.c = offerToken;
        this.formattedPrice = formattedPrice;
    }
}
