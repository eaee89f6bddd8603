/*
 * Keeps the suspended state of BillingManager.queryProductDetails; o saves the resumed value and
 * calls queryProductDetails again with this continuation.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import a5.c_2;

public final class ProductLookupContinuation extends c_2 {
    public BillingManager owner;
    public final BillingManager repository;
    public ProductKind step;
    public int label;
    public Object value;

    public ProductLookupContinuation(BillingManager billingManager, Continuation continuation) {
        super(continuation);
        this.repository = billingManager;
    }

    @Override
    public final Object o(Object obj) {
        this.value = obj;
        // The sign bit tells queryProductDetails to resume from its stored label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.repository.queryProductDetails(null, this);
    }
}
