/*
 * Function0 counterpart of the dispatch runnable: invoke() switches on the stored kind, casts the
 * target, and runs one action. Kind 0 returns null and every other kind returns Unit.
 */
package app.dispatch2;

import android.view.View;

import com.google.android.gms.internal.play_billing.o1_2;

import app.garnevel.AppUpdateHelper;
import appupdate.AppUpdateManagerImpl;
import appupdate.UpdateService;
import appupdate.UpdateTask;
import kotlin.Unit;
import completion.TaskCompletion;
import connection.ServiceConnectionManager;
import errors.UpdateError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ValueDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    public ValueDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Unit is fetched up front so the later branches can return it.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((HostActivity) this.target).reportFullyDrawn();
                return null;
            case 1:
                View view = (View) this.target;
                Intrinsics.checkNotNullParameter(view, "$this_viewProperty");
                view.invalidate();
                return unit;
            case 2:
                kotlin.jvm.functions.Function0 onEnd = (kotlin.jvm.functions.Function0) this.target;
                Intrinsics.checkNotNullParameter(onEnd, "$onEnd");
                onEnd.invoke();
                return unit;
            default:
                // Any kind other than 0, 1 or 2 treats the target as the update helper and asks
                // its update service to complete an update for this app's package name.
                AppUpdateHelper appUpdateHelper = (AppUpdateHelper) this.target;
                Intrinsics.checkNotNullParameter(appUpdateHelper, "this$0");
                AppUpdateManagerImpl appUpdateManagerImpl = appUpdateHelper.appUpdateManager;
                String packageName = appUpdateManagerImpl.context.getPackageName();
                UpdateService updateService = appUpdateManagerImpl.service;
                ServiceConnectionManager connectionManager = updateService.connection;
                // Without a service connection, error -9 is logged and an UpdateError with code -9
                // is passed to o1_2.s, and nothing is posted.
                if (connectionManager == null) {
                    Object[] objArr = {-9};
                    UpdateService.LOGGER.logError("onError(%d)", objArr);
                    o1_2.s(new UpdateError(-9, 1));
                } else {
                    Object[] objArr2 = {packageName};
                    UpdateService.LOGGER.logInfo("completeUpdate(%s)", objArr2);
                    // Otherwise one TaskCompletion serves as both completion arguments. A kind-1
                    // UpdateTask for the package is wrapped in a kind-2 UpdateTask and posted to
                    // the connection's handler.
                    TaskCompletion taskCompletion = new TaskCompletion();
                    UpdateTask updateTask = new UpdateTask(updateService, taskCompletion, taskCompletion, packageName, 1);
                    connectionManager.getHandler().post(new UpdateTask(connectionManager, taskCompletion, taskCompletion, updateTask, 2));
                }
                return unit;
        }
    }
}
