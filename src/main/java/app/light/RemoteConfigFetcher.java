/*
 * Coroutine body that starts calibration loading. When a remote config parameter is already
 * cached, it calls CalibrationLoader.loadCalibration at once. Otherwise it applies fetch settings,
 * starts a remote config fetch and routes the completion through a kind-0 CalibrationAdapter. b
 * builds a fresh instance for each run and g runs it straight away, so all the work happens in o.
 */
package app.light;

import kotlin.Unit;
import a0.A_2;
import com.google.android.gms.internal.play_billing.o1_2;
import h5.p_2;
import kotlin.jvm.internal.Intrinsics;
import logging.ErrorLogger;
import app.startup.FirebaseInit;
import app.startup.RemoteConfigListener;
import kotlinx.coroutines.CoroutineScope;
import app.ui3.AppUtils;

public final class RemoteConfigFetcher extends a5.h_2 implements p_2 {
    public RemoteConfigFetcher(int arity, Y4.e_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Y4.e_2 b(Object obj, Y4.e_2 continuation) {
        // A new instance per run keeps each continuation separate; the scope argument is not kept.
        return new RemoteConfigFetcher(2, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        RemoteConfigFetcher calibrationFetcher = (RemoteConfigFetcher) b((CoroutineScope) obj, (Y4.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        calibrationFetcher.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        Z4.a_2 coroutineSuspended = Z4.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any work starts.
        AppUtils.throwIfFailure(obj);
        CalibrationLoader calibrationLoader = CalibrationLoader.INSTANCE;
        String remoteConfigString = FirebaseInit.loadCachedParam();
        if (Intrinsics.areEqual(remoteConfigString, "")) {
            // When the fetch completes, the adapter re-reads the cached parameter. It loads
            // calibration if the fetch filled it, and otherwise dispatches an empty result.
            CalibrationAdapter remoteConfigResultCallback = new CalibrationAdapter(0, calibrationLoader);
            F2.h_2 app = FirebaseInit.app;
            Intrinsics.checkNotNullParameter(app, "app");
            O3.b_2 remoteConfig = app.c(O3.i_2.class).a();
            Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(app)");
            A_2 builder = new A_2();
            builder.a = 3L;
            builder.b = 86400L;
            // The settings task is submitted before the fetch listener is attached below.
            O2.a_2 settingsTask = new O2.a_2(remoteConfig, 5, builder);
            o1_2.f(remoteConfig.b, settingsTask);
            try {
                // lets the checked exception be caught below
                if (false) {
                    throw (O3.e_2) null;
                }
                remoteConfig.a().j(new RemoteConfigListener(remoteConfigResultCallback));
            } catch (O3.e_2 e) {
                ErrorLogger.log("REMOTE CONFIG throttled! We must fix this!", e);
                // The callback runs at once with false; kind 0 ignores the flag, so the outcome
                // still depends only on the cached parameter.
                remoteConfigResultCallback.invoke(Boolean.FALSE);
            }
        } else {
            CalibrationLoader.loadCalibration(remoteConfigString);
        }
        return Unit.INSTANCE;
    }
}
