// Alias of kotlin.coroutines.jvm.internal.SuspendLambda under the shortened name the sources use:
// b = create, o = invokeSuspend (a failed result reaches o as V4.f_2, the form the callers test for).
package a5;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda implements Y4.e_2 {
    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Y4.e_2 b(Object value, Y4.e_2 completion);

    public abstract Object o(Object result);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) b(value, Y4.e_2.of(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(failureOf(result));
    }

    static Object failureOf(Object result) {
        return result instanceof Result.Failure ? new V4.f_2(((Result.Failure) result).exception) : result;
    }
}
