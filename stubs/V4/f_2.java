// Alias of kotlin.Result.Failure under the shortened name the sources use (m = exception).
package V4;

import java.io.Serializable;

/**
 * Compares by identity; Kotlin's Failure compares exceptions.
 */
public final class f_2 implements Serializable {
    public final Throwable m;

    public f_2(Throwable exception) {
        this.m = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + m + ')';
    }
}
