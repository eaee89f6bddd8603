/*
 * Keeps the suspended state of BillingManager.queryPurchases; o saves the resumed value and calls
 * queryPurchases again with this continuation.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import a5.c_2;

public final class ProductHandleContinuation extends c_2 {
    public BillingManager owner;
    public final BillingManager repository;
    public ProductKind step;
    public int label;
    public Object value;

    public ProductHandleContinuation(BillingManager billingManager, Continuation continuation) {
        super(continuation);
        this.repository = billingManager;
    }

    @Override
    public final Object o(Object obj) {
        this.value = obj;
        // The sign bit tells queryPurchases to resume from its stored label instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.repository.queryPurchases(null, this);
    }
}
