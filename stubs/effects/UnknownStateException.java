// Alias of kotlin.NoWhenBranchMatchedException under the name the sources use.
package effects;

import kotlin.NoWhenBranchMatchedException;

public final class UnknownStateException extends NoWhenBranchMatchedException {
    public UnknownStateException(int unused) {
    }
}
