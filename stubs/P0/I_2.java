// Stands in for Play Billing's null check on each BillingFlowParams.ProductDetailsParams.
package P0;

import java.util.function.Consumer;

public final class I_2 implements Consumer<Object> {
    @Override
    public void accept(Object params) {
        if (params == null) {
            throw new NullPointerException("ProductDetailsParams cannot be null");
        }
    }
}
