/*
 * Small static helpers for matching a version string and looking up a product by its Play id.
 */
package app.common;

import app.billing.Product;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static boolean matchesVersion(String version, String versionName) {
        // An exact, case-sensitive match. version must not be null, while a null versionName gives
        // false.
        return version.equals(versionName);
    }

    /**
     * Throws for an id that is no product of the app.
     */
    public static Product findProduct(String id) {
        // Matches Product.id, not offer keys: "pro_lifetime" returns PRO_LIFETIME, but
        // "pro_yearly" throws.
        for (Product product : Product.values()) {
            if (product.id.equals(id)) {
                return product;
            }
        }
        throw new java.util.NoSuchElementException("No product with id " + id);
    }
}
