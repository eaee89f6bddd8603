// Alias of the kotlinx.coroutines.flow transform operators under the name the sources use (kind 1 = onEach); hands on to them.
package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowTransform implements Flow {
    private final kotlinx.coroutines.flow.Flow<Object> flow;

    public FlowTransform(kotlinx.coroutines.flow.Flow upstream, Function2 action, int kind) {
        // Only onEach is served here, and any other kind throws IllegalArgumentException when the
        // object is built.
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.flow = FlowKt.onEach(upstream, action);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> completion) {
        return flow.collect(collector, completion);
    }
}
