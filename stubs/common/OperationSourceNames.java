// Stands in for the Realtime Database OperationSource.Source enum's names under the name the sources use.
package common;

public final class OperationSourceNames {
    private OperationSourceNames() {
    }

    // Name of an RTDB OperationSource code (1 = user, 2 = server), as the enum's toString would give.
    public static String toSourceName(int source) {
        return source == 1 ? "User" : source == 2 ? "Server" : "null";
    }
}
