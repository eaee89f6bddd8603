// Stands in for the Firebase Realtime Database QueryParams (no query constraints here).
package query;

public final class QueryParams {
    /** The index (order of the children); null = priority order. */
    public java.util.Comparator<snapshot.Node> e;
}
