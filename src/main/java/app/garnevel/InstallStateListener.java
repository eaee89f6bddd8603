/*
 * Receives install-state updates for one AppUpdateHelper. On status 11 it unregisters the helper's
 * listener under the same two locks used to register it. It then shows a prompt with the
 * downloaded-update text and a restart action handled by ValueDispatcher(3, helper). All other
 * statuses are ignored.
 */
package app.garnevel;

import io.lightray.garnevel.R;

import app.dispatch2.ValueDispatcher;
import app.ui3.PromptHelper;

import com.google.android.play.core.install.zza;

import kotlin.jvm.internal.Intrinsics;

public final class InstallStateListener implements f2.a_2 {
    public final AppUpdateHelper owner;

    public InstallStateListener(AppUpdateHelper appUpdateHelperInstance) {
        this.owner = appUpdateHelperInstance;
    }

    public final void a(zza state) {
        AppUpdateHelper appUpdateHelper = this.owner;
        Intrinsics.checkNotNullParameter(appUpdateHelper, "this$0");
        if (state.a == 11) {
            d2.e_2 appUpdateManager = appUpdateHelper.appUpdateManager;
            // The helper's own listener field is the one removed; for a listener created by that
            // helper, this is the current object.
            InstallStateListener instance = appUpdateHelper.listener;
            synchronized (appUpdateManager) {
                d2.c_2 registry = appUpdateManager.b;
                synchronized (registry) {
                    registry.a.h("unregisterListener");
                    if (instance == null) {
                        throw new NullPointerException("Unregistered Play Core listener should not be null.");
                    }
                    registry.d.remove(instance);
                    registry.a();
                }
            }
            PromptHelper.show(R.string.update_downloaded_prompt, R.string.update_restart_action, new ValueDispatcher(3, appUpdateHelper), 20);
        }
    }
}
