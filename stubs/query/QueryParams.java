// Stands in for the Firebase Realtime Database QueryParams (no query constraints here).
package query;

public final class QueryParams {
}
