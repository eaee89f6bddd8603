// Stands in for androidx.fragment.app.strictmode.FragmentStrictMode.Policy (wraps the real policy).
package strictmode;

import androidx.fragment.app.strictmode.FragmentStrictMode;

public final class ViolationPolicy {
    public final FragmentStrictMode.Policy policy;

    public ViolationPolicy(FragmentStrictMode.Policy policy) {
        this.policy = policy;
    }
}
