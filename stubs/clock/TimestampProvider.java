// Stands in for the Firebase Realtime Database Clock (the time written for a "timestamp" server value).
package clock;

public interface TimestampProvider {
    long timestamp();
}
