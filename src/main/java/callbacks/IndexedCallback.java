/*
 * Wraps a kind and a target as a no-argument Kotlin function.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The controller's frame-source callback for a camera source (kind 2). */
public final class IndexedCallback implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        // Returns Unit whatever kind and target hold; neither is read here.
        return Unit.INSTANCE;
    }
}
