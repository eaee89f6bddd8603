/*
 * Runs FirebaseInit.fetchCalibration for one key as a suspend lambda written against
 * SuspendLambda. invoke creates a fresh copy and starts it. invokeSuspend either returns the
 * lookup's TaggedValue at once or suspends, and when resumed it returns the delivered value on its
 * second call.
 */
package app.startup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The calibration database lookup of one model key (a suspend block, run with runBlocking). */
public final class CalibrationLookup extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super TaggedValue>, Object> {
    private final String key;
    /**
     * 0 before the fetch starts and 1 once it has; the resumed call sees 1 and returns the
     * delivered result.
     */
    private int label;

    public CalibrationLookup(String key, Continuation<Object> completion) {
        // Arity 2: the scope and the continuation.
        super(2, completion);
        this.key = key;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each call makes a new instance that starts at label 0, so every invoke runs the lookup
        // afresh.
        return (Continuation) new CalibrationLookup(key, (Continuation<Object>) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super TaggedValue> completion) {
        return ((CalibrationLookup) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            // throwOnFailure rethrows when the coroutine was resumed with a failure.
            ResultKt.throwOnFailure(result);
            // Either the value or COROUTINE_SUSPENDED; a suspended call resumes below.
            return FirebaseInit.fetchCalibration(key, this);
        }
        ResultKt.throwOnFailure(result);
        return result;
    }
}
