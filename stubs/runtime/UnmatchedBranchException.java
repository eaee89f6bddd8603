// Alias of kotlin.NoWhenBranchMatchedException under the name the sources use.
package runtime;

import kotlin.NoWhenBranchMatchedException;

public final class UnmatchedBranchException extends NoWhenBranchMatchedException {
    public UnmatchedBranchException(int unused) {
    }
}
