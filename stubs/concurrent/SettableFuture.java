// Stands in for Firebase concurrent DelegatingScheduledFuture's completer side: set / setException.
package concurrent;

import java.util.concurrent.CompletableFuture;

public class SettableFuture extends CompletableFuture<Object> {
    public static final int flags = 0;

    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
