// Stands in for FragmentStrictMode.defaultPolicy under the name the sources use.
package strictmode;

import androidx.fragment.app.strictmode.FragmentStrictMode;

public final class StrictModeConfig {
    public static final ViolationPolicy defaultPolicy = new ViolationPolicy(FragmentStrictMode.INSTANCE.getDefaultPolicy());

    private StrictModeConfig() {
    }
}
