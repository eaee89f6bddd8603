// Stands in for Play Core's AppUpdateManager implementation: the install-state listener registry (b),
// the app's context and the Play Store update service.
package d2;

import android.content.Context;
import appupdate.AppUpdateService;

public class e_2 extends appupdate.AppUpdateManagerImpl {
    public final c_2 b = new c_2();

    public e_2(Context context) {
        super(context);
    }
}
