/*
 * Builds a P2.e_2 component from a V2.c_2 container. It looks up the h_2 instance and the f_2
 * dependency, then resolves four executors through the qualifier providers given to the
 * constructor.
 */
package app.component;

import F2.h_2;

import G3.f_2;

import V2.e_2;
import V2.s_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class GarnevelComponentFactory implements e_2 {
    public final s_2 blockingProvider;
    public final s_2 backgroundProvider;
    public final s_2 lightweightProvider;
    public final s_2 uiProvider;

    public GarnevelComponentFactory(s_2 blockingProvider, s_2 lightweightProvider, s_2 backgroundProvider, s_2 uiProvider) {
        this.blockingProvider = blockingProvider;
        this.lightweightProvider = lightweightProvider;
        this.backgroundProvider = backgroundProvider;
        this.uiProvider = uiProvider;
    }

    @Override
    public final Object a(V2.c_2 container) {
        // Executors are passed as blocking, lightweight, background, then ui, which follows the
        // constructor's parameter order rather than the field order; the ui entry must resolve to
        // a ScheduledExecutorService or the cast fails.
        return new P2.e_2((h_2) container.b(h_2.class), container.c(f_2.class), (Executor) container.f(blockingProvider), (Executor) container.f(lightweightProvider), (Executor) container.f(backgroundProvider), (ScheduledExecutorService) container.f(uiProvider));
    }
}
