// Alias of kotlin.coroutines.jvm.internal.ContinuationImpl under the shortened name the sources use (o = invokeSuspend).
package a5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements Y4.e_2 {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object o(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(h_2.failureOf(result));
    }
}
