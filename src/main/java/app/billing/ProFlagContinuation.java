/*
 * Keeps the suspended state of BillingManager.fetchProductPrices across its suspension points; o
 * stores the resumed result and calls that method again with this object.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import a5.c_2;

public final class ProFlagContinuation extends c_2 {
    public boolean flag;
    public BillingManager owner;
    public final BillingManager repository;
    public int label;
    public Object value;

    public ProFlagContinuation(BillingManager billingManager, Continuation continuation) {
        super(continuation);
        this.repository = billingManager;
    }

    @Override
    public final Object o(Object obj) {
        this.value = obj;
        // Setting the sign bit tells the re-entered method that this call is a resumption, not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return BillingManager.fetchProductPrices(this.repository, this);
    }
}
