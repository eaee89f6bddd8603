/*
 * Maps each way of selling to the product-type string that Play Billing queries take, either
 * "subs" or "inapp".
 */
package app.billing;

/**
 * How a product is sold on Play; type is Play Billing's product type.
 */
public enum ProductKind {
    SUBSCRIPTION("subs"),
    IN_APP_PRODUCT("inapp");

    public final String type;

    ProductKind(String type) {
        this.type = type;
    }
}
