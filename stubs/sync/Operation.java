// Stands in for the Firebase Realtime Database sync Operation (base of the copied operations).
package sync;

import core.Path;
import snapshot.ChildKey;

public abstract class Operation {
    public enum OperationType { Overwrite, Merge, AckUserWrite, ListenComplete }

    public final OperationType type;
    public final Object source;
    public final Object path;

    protected Operation(OperationType type, Object source, Path path) {
        this.type = type;
        this.source = source;
        this.path = path;
    }

    public abstract Operation operationForChild(ChildKey childKey);
}
