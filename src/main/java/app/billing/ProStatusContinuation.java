/*
 * Keeps the suspended state of BillingManager.queryAllPurchases; o saves the resumed result and
 * calls that method again with this object.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import a5.c_2;

public final class ProStatusContinuation extends c_2 {
    public BillingManager owner;
    public final BillingManager repository;
    public int label;
    public Object value;

    public ProStatusContinuation(BillingManager billingManager, Continuation continuation) {
        super(continuation);
        this.repository = billingManager;
    }

    @Override
    public final Object o(Object obj) {
        this.value = obj;
        // The sign bit marks the next entry as a resumption of this continuation, not a new call.
        this.label |= Integer.MIN_VALUE;
        return BillingManager.queryAllPurchases(this.repository, this);
    }
}
