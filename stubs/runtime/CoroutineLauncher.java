// Alias of kotlinx.coroutines.BuildersKt.launch$default and FusibleFlow.fuse$default under the name the sources use.
package runtime;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    // The one-argument form names no scope: the block runs in the global scope (Dispatchers.Default).
    public static Job launch(Function2 block) {
        return BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    // defaultsMask bit 1: context defaulted; bit 2: start defaulted.
    public static t5.o0_2 launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        return new t5.o0_2(BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block));
    }

    public static flow.Flow fuse(channels.ChannelFlow flow, CoroutineContext context, int capacity, int overflow, int defaultsMask) {
        return new channels.ChannelFlowOperator(flow, capacity, overflow, defaultsMask);
    }
}
