// Alias of kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl (buffer/conflate of a flow) under the name
// the sources use: overflow is the R8-unboxed BufferOverflow (ordinal + 1); mask marks the defaulted context.
package channels;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class ChannelFlowOperator implements flow.Flow {
    private final kotlinx.coroutines.flow.Flow<Object> flow;

    public ChannelFlowOperator(kotlinx.coroutines.flow.Flow upstream, int capacity, int overflow, int defaultsMask) {
        this.flow = FlowKt.buffer(upstream, capacity, overflow == 0 ? BufferOverflow.SUSPEND : BufferOverflow.values()[overflow - 1]);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> completion) {
        return flow.collect(collector, completion);
    }
}
