// Alias of kotlin.NoWhenBranchMatchedException under the name the sources use.
package common;

import kotlin.NoWhenBranchMatchedException;

public final class NoBranchMatchedException extends NoWhenBranchMatchedException {
    public NoBranchMatchedException(int unused) {
    }
}
