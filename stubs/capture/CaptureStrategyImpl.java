// Stands in for the config that app.support.FragmentHelper.createDefaultConfig builds (library not
// identified): a callback with its mode.
package capture;

import kotlin.jvm.functions.Function0;

public final class CaptureStrategyImpl implements CaptureStrategy {
    public Function0<?> callback;
    public CaptureMode mode;
}
