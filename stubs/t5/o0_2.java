// Alias of kotlinx.coroutines.Job under the shortened name the sources use (a = cancel).
package t5;

import java.util.concurrent.CancellationException;

public final class o0_2 extends support.Job {
    public o0_2(kotlinx.coroutines.Job job) {
        super(job);
    }

    public void a(CancellationException cause) {
        cancel(cause);
    }
}
