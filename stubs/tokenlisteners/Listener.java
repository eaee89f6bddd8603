// Stands in for the Realtime Database Repo's merged token-change listener lambdas (kind 2 = auth, else
// App Check): the repo (context) with its logger and persistent connection.
package tokenlisteners;

public class Listener extends ListenerBase {
    public final int kind;
    public final Context context;

    public Listener(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    public static final class Context {
        public final n3.v_2.Logger logger = new n3.v_2.Logger();
        public final n3.v_2 connection;

        public Context(n3.v_2 connection) {
            this.connection = connection;
        }
    }
}
