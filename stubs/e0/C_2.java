// Alias of kotlin.NoWhenBranchMatchedException under the name the sources use.
package e0;

import kotlin.NoWhenBranchMatchedException;

public final class C_2 extends NoWhenBranchMatchedException {
    public C_2(int unused) {
    }
}
