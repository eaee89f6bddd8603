/*
 * Each offer names a product and, for a subscription, the base plan to buy. The lifetime offer has
 * no base plan, so its basePlanId is null.
 */
package app.billing;

/**
 * The plans the upgrade screen sells: a product and, for a subscription, its base plan.
 */
public enum ProductOffer {
    PRO_YEARLY(Product.PRO, "yearly", "pro_yearly"),
    PRO_MONTHLY(Product.PRO, "monthly", "pro_monthly"),
    PRO_LIFETIME_INAPP(Product.PRO_LIFETIME, null, "pro_lifetime");

    public final Product product;
    public final String basePlanId;
    public final String productKey;
    public final String productId;

    ProductOffer(Product product, String basePlanId, String productKey) {
        this.product = product;
        this.basePlanId = basePlanId;
        this.productKey = productKey;
        // productId is copied from the product, so the monthly and yearly offers both report
        // "pro". Only productKey tells them apart.
        this.productId = product.id;
    }
}
