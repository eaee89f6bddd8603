// Alias of kotlin.NoWhenBranchMatchedException under the name the sources use.
package errors;

import kotlin.NoWhenBranchMatchedException;

public final class UnknownChannelException extends NoWhenBranchMatchedException {
    public UnknownChannelException(int unused) {
    }
}
