// Stands in for Play Core's AppUpdateInfo under its shortened name: a(options) is the update flow's
// PendingIntent (none from this stand-in store), i marks the info as used.
package d2;

import android.app.PendingIntent;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public class a_2 extends AppUpdateInfo {
    public boolean i;

    public a_2(String packageName, int availableVersionCode, int availability, Integer stalenessDays,
            boolean immediateAllowed, boolean flexibleAllowed) {
        super(packageName, availableVersionCode, availability, stalenessDays, immediateAllowed, flexibleAllowed);
    }

    public PendingIntent a(m_2 options) {
        // Always null, where Play Core returns the allowed type's update intent.
        return null;
    }
}
