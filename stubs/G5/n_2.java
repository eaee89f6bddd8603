// Stands in for OkHttp's RouteException (n = last connect exception).
package G5;

import java.io.IOException;

public final class n_2 extends RuntimeException {
    public final IOException n;

    public n_2(IOException cause) {
        super(cause);
        this.n = cause;
    }
}
