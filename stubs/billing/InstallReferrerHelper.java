// Stands in for the Install Referrer client under the name MainActivity builds it by (see P0.D_2).
package billing;

import android.content.Context;

public final class InstallReferrerHelper extends P0.D_2 {
    public InstallReferrerHelper(Context context) {
        super(context);
    }
}
