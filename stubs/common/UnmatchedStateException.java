// Alias of kotlin.NoWhenBranchMatchedException under the name the sources use.
package common;

import kotlin.NoWhenBranchMatchedException;

public final class UnmatchedStateException extends NoWhenBranchMatchedException {
    public UnmatchedStateException(int unused) {
    }
}
