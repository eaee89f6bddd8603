// Alias of com.google.android.play.core.install.InstallStateUpdatedListener under the shortened name the
// sources use (a = onStateUpdate).
package f2;

import com.google.android.play.core.install.zza;

public interface a_2 {
    void a(zza state);
}
