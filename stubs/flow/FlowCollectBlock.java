// Alias of the block launchIn starts ({ flow.collect() }) under the name the sources use; hands on to FlowKt.collect.
package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowCollectBlock implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final kotlinx.coroutines.flow.Flow<?> flow;

    public FlowCollectBlock(kotlinx.coroutines.flow.Flow<?> flow, Continuation<?> completion) {
        this.flow = flow;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> completion) {
        return FlowKt.collect(flow, completion);
    }
}
