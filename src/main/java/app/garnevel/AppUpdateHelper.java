/*
 * Ties an activity to an in-app update manager. Under a lock on d2.b_2, the constructor builds a
 * shared component once per process from the application context. It then takes the d2.e_2 manager
 * from that component and creates an InstallStateListener bound to this helper. requestUpdate
 * starts the update flow for the given info and type, then registers that listener with the
 * manager. The static registered flag turns later calls on any instance into no-ops.
 */
package app.garnevel;

import android.app.Activity;
import android.content.Context;

import app.analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import io.lightray.garnevel.app.Garnevel;

import java.lang.ref.WeakReference;

public final class AppUpdateHelper {
    /**
     * Static, so it is shared by every helper; once it is true, requestUpdate returns at once.
     */
    public static boolean registered;
    public final d2.e_2 appUpdateManager;
    public final InstallStateListener listener;
    public final Activity activity;

    public AppUpdateHelper(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        WeakReference reference = Garnevel.instanceRef;
        Context context = Analytics.getContext();
        f3.c_2 component;
        synchronized (d2.b_2.class) {
            if (d2.b_2.a == null) {
                Z0.b_2 builder = new Z0.b_2();
                Context applicationContext;
                // The application context is preferred; the passed context is used only when
                // getApplicationContext returns null.
                builder.k = new i.a_2((applicationContext = context.getApplicationContext()) != null ? applicationContext
                        : context);
                d2.b_2.a = builder.p();
            }
            component = d2.b_2.a;
        }
        d2.e_2 appUpdateManager = (d2.e_2) ((e2.c_2) component.g).a();
        Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(...)");
        this.appUpdateManager = appUpdateManager;
        this.listener = new InstallStateListener(this);
    }

    public final d2.e_2 getUpdateManager() {
        return appUpdateManager;
    }

    public final void startUpdate(com.google.android.play.core.appupdate.AppUpdateInfo updateInfo, int updateType) {
        requestUpdate((d2.a_2) updateInfo, updateType);
    }

    public final void requestUpdate(d2.a_2 updateInfo, int updateType) {
        try {
            if (registered) {
                return;
            }
            d2.e_2 appUpdateManagerImpl = this.appUpdateManager;
            Activity activity = this.activity;

            appUpdateManagerImpl.getClass();
            // The options built from updateType are used to look up the launch intent in
            // updateInfo.
            d2.m_2 options = d2.m_2.a(updateType);

            // The flow starts only when updateInfo has an intent for these options and its i flag
            // is not yet set; setting i before launching keeps the same info from being launched
            // twice.
            if (activity != null && updateInfo != null && updateInfo.a(options) != null && !updateInfo.i) {
                updateInfo.i = true;
                // 584 is the request code the activity receives back with the flow's result.
                activity.startIntentSenderForResult(updateInfo.a(options).getIntentSender(), 584, null, 0, 0, 0, null);
            }
            // The listener is registered whether or not the flow was started.
            d2.e_2 appUpdateManagerImpl2 = this.appUpdateManager;
            InstallStateListener installStateListener = this.listener;
            synchronized (appUpdateManagerImpl2) {
                d2.c_2 registry = appUpdateManagerImpl2.b;
                synchronized (registry) {
                    registry.a.h("registerListener");
                    if (installStateListener == null) {
                        throw new NullPointerException("Registered Play Core listener should not be null.");
                    }
                    registry.d.add(installStateListener);
                    registry.a();
                }
            }

            // Set only after registration succeeds; an exception before this leaves it false, so a
            // later call tries again.
            registered = true;
        } catch (Throwable e) {
            // Any throwable, checked or not, is rethrown unchanged.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
