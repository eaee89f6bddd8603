/*
 * Four shared factories, one per variant from 0 to 3, each resolve a qualified Executor from a
 * container and wrap it in a U_2. Variant 0 asks for the executor qualified with L2.a_2, 1 with
 * L2.c_2, 2 with b_2, and any other value with d_2. a only forwards to createComponent, which does
 * the lookup.
 */
package app.executor;

import L2.b_2;
import L2.d_2;

import V2.e_2;
import V2.s_2;

import V2.c_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

import t5.U_2;

public final class ExecutorFactory implements e_2 {
    public static final ExecutorFactory BLOCKING_FACTORY = new ExecutorFactory(0);
    public static final ExecutorFactory LIGHTWEIGHT_FACTORY = new ExecutorFactory(1);
    public static final ExecutorFactory BACKGROUND_FACTORY = new ExecutorFactory(2);
    public static final ExecutorFactory UI_FACTORY = new ExecutorFactory(3);
    /**
     * Read by both switches; a value below 0 or above 3 takes the default branch, just as 3 does.
     */
    public final int variant;

    public ExecutorFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object a(c_2 container) {
        // Every branch makes the same call, so the variant only matters inside createComponent.
        switch (this.variant) {
            case 0:
                return createComponent(container);
            case 1:
                return createComponent(container);
            case 2:
                return createComponent(container);
            default:
                return createComponent(container);
        }
    }

    public final U_2 createComponent(c_2 container) {
        switch (this.variant) {
            case 0:
                Object component = container.f(new s_2(L2.a_2.class, Executor.class));
                // checkNotNullExpressionValue throws a NullPointerException if the container
                // returns null for the qualified key, so U_2 never receives a null executor.
                Intrinsics.checkNotNullExpressionValue(component, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new U_2((Executor) component);
            case 1:
                Object component2 = container.f(new s_2(L2.c_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(component2, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new U_2((Executor) component2);
            case 2:
                Object component3 = container.f(new s_2(b_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(component3, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new U_2((Executor) component3);
            default:
                Object component4 = container.f(new s_2(d_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(component4, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new U_2((Executor) component4);
        }
    }
}
