/*
 * Each product pairs its Play id with how it is sold. Both products shown grant pro: one as a
 * subscription and one as a one-time in-app product.
 */
package app.billing;

/**
 * The products on sale, by Play product id; pro says whether owning it gives pro.
 */
public enum Product {
    PRO("pro", ProductKind.SUBSCRIPTION, true),
    PRO_LIFETIME("pro_lifetime", ProductKind.IN_APP_PRODUCT, true);

    public final String id;
    public final ProductKind kind;
    public final boolean pro;

    Product(String id, ProductKind kind, boolean pro) {
        this.id = id;
        this.kind = kind;
        this.pro = pro;
    }
}
