// Alias of kotlinx.coroutines.flow.SafeFlow (the flow { } builder) under the name the sources use; hands on to it.
package flows;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class SafeFlow implements flow.Flow {
    private final kotlinx.coroutines.flow.Flow<Object> flow;

    public SafeFlow(Function2 block) {
        this.flow = FlowKt.flow(block);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> completion) {
        return flow.collect(collector, completion);
    }
}
