// Alias of kotlin.NoWhenBranchMatchedException under the name the sources use.
package app.base;

import kotlin.NoWhenBranchMatchedException;

public final class UnhandledBranchException extends NoWhenBranchMatchedException {
    public UnhandledBranchException(int unused) {
    }
}
